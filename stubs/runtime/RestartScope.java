// Stand-in for Compose's RecomposeScope: holds the restart block (the screen recomposes from its root).
package runtime;

public class RestartScope {
    public Object updateBlock;
}
