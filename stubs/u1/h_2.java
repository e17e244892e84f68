// Stands in for compose-ui's ScrollAxisRange.
package u1;

public final class h_2 {
    public final G4.a_2 value, maxValue;
    public final boolean reverseScrolling;

    public h_2(G4.a_2 value, G4.a_2 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
}
