// Stands in for okhttp3.ResponseBody under its shrunk name: N content type, O and d() the source, held in memory.
package Z4;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class u_2 extends ResponseBody {
    public final o_2 N;
    public final m5.g_2 O;

    u_2(ResponseBody body) throws IOException {
        MediaType type = body.contentType();
        this.N = type == null ? null : new o_2(type);
        this.O = new m5.g_2();
        O.b.writeAll(body.source());
        O.M = O.b.size();
        body.close();
    }

    public m5.g_2 d() {
        return O;
    }

    public MediaType contentType() {
        return N == null ? null : N.m;
    }

    public long contentLength() {
        return O.b.size();
    }

    public BufferedSource source() {
        return O.b;
    }
}
