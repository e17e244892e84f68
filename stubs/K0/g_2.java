// Stand-in for Compose's rememberComposableLambda.
package K0;

public final class g_2 {
    public static b_2 b(int key, Object body, C0.p_2 composer) {
        // A new lambda is built on every call here, even when one is already remembered.
        return b_2.remember(composer, new b_2(key, body, true));
    }
}
