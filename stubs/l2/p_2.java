// Stand-in for FragmentActivity.HostCallbacks (shrunk name): the activity hosting a fragment manager.
package l2;

public final class p_2 {
    public final A_2 O = new A_2();
    public final c.o_2 P;

    public p_2(c.o_2 activity) {
        this.P = activity;
        activity.hostCallbacks = this;
    }
}
