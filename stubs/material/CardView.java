// Stand-in for Material3's NavigationBar under another name: a row of tabs.
package material;

public final class CardView {
    public static void card(O0.q_2 modifier, long containerColor, long contentColor, float elevation, Object insets,
            Object content, C0.p_2 composer, int changed) {
        composer.open("NavigationBar").modify(modifier);
        composer.content(content, n0.S_2.a);
        composer.p(true);
    }
}
