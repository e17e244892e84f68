// Stand-in for Compose's Modifier.Companion: the empty modifier.
package O0;

public class n_2 extends ui.UiModifier {
    public static final n_2 a = new ui.EmptyModifier();

    protected n_2() {
        super(null, null, null);
    }
}
