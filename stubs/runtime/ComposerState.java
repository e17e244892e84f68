// Stand-in for the Compose Composer as the theme calls it: implemented by the composer C0.p_2.
package runtime;

public interface ComposerState {
    void startRestartGroup(int key);
    RestartScope endRestartGroup();
    void startReplaceGroup(int key);
    void endGroup(boolean isNode);
    boolean changed(Object value);
    boolean changedInstance(Object value);
    boolean isSkipping();
    void skipToGroupEnd();
    Object consume(Object local);
}
