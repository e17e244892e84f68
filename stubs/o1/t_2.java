// Stands in for compose-ui's AndroidComposeView (shrunk name): its focus owner, the listeners run after changes are applied (b1), the focused rect (t); the screen here is o1.f0_2, so none is made.
package o1;

import android.content.Context;
import android.view.ViewGroup;

public abstract class t_2 extends ViewGroup {
    public final E0.d_2 b1 = new E0.d_2();

    public t_2(Context context) {
        super(context);
    }

    public abstract T0.h_2 getFocusOwner();

    public abstract U0.d_2 t();
}
