// Stands in for okhttp3.MediaType under its shrunk name (a: charset with a default).
package Z4;

import java.nio.charset.Charset;
import okhttp3.MediaType;

public final class o_2 {
    public final MediaType m;

    public o_2(MediaType m) {
        this.m = m;
    }

    public Charset a(Charset fallback) {
        return m.charset(fallback);
    }

    public String toString() {
        return m.toString();
    }
}
