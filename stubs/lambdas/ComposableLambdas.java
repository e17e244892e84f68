// Stand-in for Compose's rememberComposableLambda under another name.
package lambdas;

public final class ComposableLambdas {
    public static ComposableLambda remember(int key, Object body, C0.p_2 composer) {
        return (ComposableLambda) K0.b_2.remember(composer, new ComposableLambda(key, body, true));
    }
}
