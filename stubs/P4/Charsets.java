// Stands in for kotlin.text.Charsets under this name; one with P4.a_2.
package P4;

public final class Charsets extends a_2 {
}
