// Stand-in for Compose's Modifier.Companion under another name: the empty modifier O0.n_2.a, made as this class.
package ui;

public final class EmptyModifier extends modifier.BaseModifier {
    public static final EmptyModifier INSTANCE = O0.n_2.a != null ? (EmptyModifier) O0.n_2.a : new EmptyModifier();
}
