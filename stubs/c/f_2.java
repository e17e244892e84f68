// Stand-in for the saved-state provider lambda FragmentActivity registers (shrunk name): on save, started fragments drop to CREATED.
package c;

import android.os.Bundle;
import java.util.function.Supplier;

public final class f_2 implements Supplier<Bundle> {
    private final o_2 activity;

    public f_2(o_2 activity, int id) {
        this.activity = activity;
    }

    @Override
    public Bundle get() {
        activity.hostCallbacks.O.markCreated();
        return new Bundle();
    }
}
