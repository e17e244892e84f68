// Stands in for okhttp3.Response as app/update reads it (fields body and code); one with Z4.t_2.
package okhttp;

import java.io.IOException;

public final class Response extends Z4.t_2 {
    public final okhttp3.ResponseBody body;
    public final int code;

    public Response(okhttp3.Response response) throws IOException {
        super(response);
        this.body = R;
        this.code = O;
    }
}
