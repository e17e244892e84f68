// Stands in for kotlin.text.Regex under an invented name; one with P4.e_2.
package text;

public class SlotFormat extends P4.e_2 {
    public SlotFormat(String pattern) {
        super(pattern);
    }
}
