// Stand-in for Compose's MutableIntState with its shrunk getter: the real snapshot int state.
package C0;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class j0_2 extends SnapshotMutableIntStateImpl {
    j0_2(int value) {
        super(value);
    }

    public int h() {
        return getIntValue();
    }
}
