/*
 * Serves topBar and labelValueRow, which share two leading strings but differ in the third
 * argument. That argument is therefore kept as Object and cast back in h according to kind.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class TextPairRestart implements G4.e_2 {
    public final String first;
    public final String second;
    public final Object third;
    public final int changed;
    public final int kind;

    public TextPairRestart(String first, String second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // kind 0 casts third to G4.a_2 for topBar, and 1 casts it to O0.q_2 for labelValueRow. A
        // third of the other type throws ClassCastException, and any other kind calls nothing.
        switch (kind) {
            case 0:
                Components.topBar(first, second, (G4.a_2) third, c, C0.d_2.T(changed | 1));
                break;
            case 1:
                Components.labelValueRow(first, second, (O0.q_2) third, c, C0.d_2.T(changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
