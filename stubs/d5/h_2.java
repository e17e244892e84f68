// Stands in for okhttp3.internal.connection.RealCall under its shrunk name (c: execute).
package d5;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class h_2 {
    private final OkHttpClient client;
    private final Request request;

    public h_2(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    protected final okhttp3.Response call() throws IOException {
        return client.newCall(request).execute();
    }

    public Z4.t_2 c() throws IOException {
        return new Z4.t_2(call());
    }
}
