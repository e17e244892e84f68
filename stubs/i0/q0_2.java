// Stand-in for androidx.fragment.app.FragmentController (shrunk name; a merged class, id 9 here): wraps the host callbacks.
package i0;

public final class q0_2 {
    public final Object M;

    public q0_2(int id, Object host) {
        this.M = host;
    }

    public void A() {
        ((l2.p_2) M).O.noteStateNotSaved();
    }
}
