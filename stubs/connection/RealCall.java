// Stands in for okhttp3.internal.connection.RealCall as app/update calls it; one with d5.h_2.
package connection;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RealCall extends d5.h_2 {
    public RealCall(OkHttpClient client, Request request) {
        super(client, request);
    }

    public okhttp.Response execute() throws IOException {
        return new okhttp.Response(call());
    }
}
