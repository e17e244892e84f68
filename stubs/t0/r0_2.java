// Stands in for compose-foundation's TextLayoutResultProxy (shrunk name): no text is laid out here.
package t0;

public final class r0_2 {
}
