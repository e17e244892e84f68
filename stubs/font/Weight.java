// Stand-in for compose-ui's FontWeight.
package font;

public final class Weight {
    public static final Weight NORMAL = new Weight(400), MEDIUM = new Weight(500), SEMI_BOLD = new Weight(600),
            BOLD = new Weight(700);
    public final int value;

    /**
     * Any value is accepted; compose-ui's FontWeight throws outside 1 to 1000.
     */
    public Weight(int value) {
        this.value = value;
    }
}
