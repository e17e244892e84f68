// Stand-in for androidx.fragment.app.FragmentManager (shrunk name): plain state plus the fragments added by tag.
package l2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class A_2 {
    public final Store c = new Store();
    public final NonConfig L = new NonConfig();
    public boolean E;
    public boolean F;
    public p_2 host;
    private int state = -1;
    private boolean destroyed;

    public final LayoutInflater.Factory2 f = new LayoutInflater.Factory2() {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // Only the container view class is inflated and a fragment tag gives null, whereas
            // FragmentManager's factory also creates fragments.
            return q_2.class.getName().equals(name) ? new q_2(context, attrs) : null;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    };

    public static final class Store {
        final LinkedHashMap<String, n_2> byTag = new LinkedHashMap<>();

        public List<n_2> x() {
            return new ArrayList<>(byTag.values());
        }
    }

    public static final class NonConfig {
        public boolean g;
    }

    public void t(int newState) {
        state = newState;
    }

    public boolean x(boolean force) {
        return false;
    }

    public void k() {
        destroyed = true;
        state = -1;
        host = null;
    }

    public boolean i() {
        return false;
    }

    public n_2 A(String tag) {
        return c.byTag.get(tag);
    }

    /**
     * Adds at once, with no transaction and no lifecycle change, and a second fragment under the
     * same tag replaces the first in the map.
     */
    public void add(n_2 fragment, String tag) {
        fragment.d0 = host;
        c.byTag.put(tag, fragment);
    }

    public void remove(String tag) {
        c.byTag.remove(tag);
    }

    public void noteStateNotSaved() {
        E = false;
        F = false;
        L.g = false;
    }

    public void markCreated() {
        for (n_2 fragment : c.x()) {
            if (fragment.w0.c.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) fragment.w0.g();
        }
    }

    public void u(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println("Active Fragments: " + c.byTag.keySet());
        writer.print(prefix);
        writer.println("FragmentManager misc state:");
        writer.println(prefix + "  mHost=" + host);
        writer.println(prefix + "  mCurState=" + state + " mStateSaved=" + E + " mStopped=" + F + " mDestroyed=" + destroyed);
    }
}
