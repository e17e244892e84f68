// Stand-in for a merged class (shrunk name); here androidx.loader.app.LoaderManager: the app starts no loaders, so its dump is empty.
package T4;

import java.io.PrintWriter;

public final class h_2 {
    public static h_2 M(Object owner) {
        return new h_2();
    }

    public void G(String prefix, PrintWriter writer) {
    }
}
