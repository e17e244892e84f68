// Stand-in for ActivityResultRegistry.LifecycleContainer (shrunk name): the observers one key added to a lifecycle.
package f;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.v_2;
import java.util.ArrayList;

public final class e_2 {
    public final v_2 a;
    public final ArrayList<LifecycleObserver> b = new ArrayList<>();

    public e_2(v_2 lifecycle) {
        this.a = lifecycle;
    }

    public void clear() {
        for (LifecycleObserver observer : b) a.removeObserver(observer);
        b.clear();
    }
}
