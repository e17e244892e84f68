// Stands in for okhttp3.Response under its shrunk name: O code, R and f() body, c header; the body is read in full.
package Z4;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.Response;

public class t_2 implements Closeable {
    public final int O;
    public final u_2 R;
    private final Response response;

    public t_2(Response response) throws IOException {
        this.response = response;
        this.O = response.code();
        this.R = new u_2(response.body());
    }

    public final u_2 f() {
        return R;
    }

    public static String c(t_2 response, String name) {
        return response.response.header(name);
    }

    public void close() {
        response.close();
    }
}
