// Stand-in for Compose's rememberComposableLambda under another name.
package composable;

public final class ContentBlocks {
    public static ContentBlock remember(int key, Object body, runtime.ComposerState composer) {
        return K0.g_2.b(key, body, (C0.p_2) composer);
    }
}
