// Stand-in for Compose's ComposableLambdaImpl under another name: the composable lambda K0.b_2.
package lambdas;

public class ComposableLambda extends K0.b_2 {
    public ComposableLambda(int key, Object body, boolean tracked) {
        super(key, body, tracked);
    }
}
