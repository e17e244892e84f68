// Stand-in for Compose's Modifier.Companion under another name: the empty modifier O0.n_2.a.
package modifier;

public class BaseModifier extends O0.n_2 {
    public static final BaseModifier instance = (BaseModifier) O0.n_2.a;
}
