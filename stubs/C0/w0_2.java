// Stand-in for Compose's RecomposeScopeImpl: holds the restart block (the screen recomposes from its root).
package C0;

public final class w0_2 extends runtime.RestartScope {
    public Object d;
}
