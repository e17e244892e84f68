// Stand-in for FragmentActivity's configuration-change and new-intent listener lambdas (shrunk name): the fragment state is not saved any more.
package l2;

import java.util.function.Consumer;

public final class o_2 implements Consumer<Object> {
    private final c.o_2 activity;

    public o_2(c.o_2 activity, int id) {
        this.activity = activity;
    }

    @Override
    public void accept(Object changed) {
        activity.hostCallbacks.O.noteStateNotSaved();
    }
}
