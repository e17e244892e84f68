// Stand-in for Material3's Scaffold: top bar, content, bottom bar and floating button in one node.
package z0;

public final class R0_2 {
    public static void a(O0.q_2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, C0.p_2 composer,
            int changed) {
        composer.open("Scaffold").modify(modifier);
        composer.content(topBar, null);
        composer.content(content, new n0.L_2());
        composer.content(fab, null);
        composer.content(bottomBar, null);
        composer.p(true);
    }
}
