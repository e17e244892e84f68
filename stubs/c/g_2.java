// Stand-in for the context-available listener lambda FragmentActivity adds (shrunk name): attaches the fragment host.
package c;

public final class g_2 {
    private final o_2 activity;

    public g_2(o_2 activity, int id) {
        this.activity = activity;
    }

    public void a(o_2 context) {
        activity.hostCallbacks.O.host = activity.hostCallbacks;
    }
}
