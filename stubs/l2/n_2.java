// Stand-in for androidx.fragment.app.Fragment (shrunk name): its host, lifecycle and child manager.
package l2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

public class n_2 implements t_2 {
    public p_2 d0;
    public final v_2 w0 = new v_2(this);
    private final A_2 children = new A_2();

    public A_2 j() {
        return children;
    }

    @Override
    public Lifecycle getLifecycle() {
        return w0;
    }
}
