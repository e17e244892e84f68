// Stand-in for androidx.fragment.app.FragmentContainerView (shrunk name).
package l2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class q_2 extends FrameLayout {
    /**
     * Any child view is accepted, whereas FragmentContainerView rejects views not tied to a
     * fragment.
     */
    public q_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
