// Stand-in for Compose's Updater.set under another name: C0.d_2.Q.
package runtime;

public final class Updaters {
    public static void set(C0.p_2 composer, n1.h_2 setter, Object value) {
        C0.d_2.Q(composer, setter, value);
    }
}
