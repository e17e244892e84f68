// Stands in for okhttp3.TlsVersion under its shrunk name, holding the real one (made by a.a_2.C).
package Z4;

import okhttp3.TlsVersion;

public final class w_2 {
    public final TlsVersion a;

    public w_2(TlsVersion a) {
        this.a = a;
    }
}
