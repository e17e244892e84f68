// Stands in for okhttp3's StatusLine under its shrunk name, holding the real one.
package M0;

import okhttp3.internal.http.StatusLine;

public final class v_2 {
    public final StatusLine line;

    public v_2(Z4.r_2 protocol, int code, String message) {
        line = new StatusLine(protocol.a, code, message);
    }
}
