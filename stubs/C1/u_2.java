// Stands in for okhttp3's byte-array RequestBody under its shrunk name.
package C1;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class u_2 extends RequestBody {
    private final Z4.o_2 type;
    private final int length;
    private final byte[] bytes;
    private final int offset;

    public u_2(Z4.o_2 type, int length, byte[] bytes, int offset) {
        this.type = type;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
    }

    public MediaType contentType() {
        return type == null ? null : type.m;
    }

    public long contentLength() {
        return length;
    }

    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, offset, length);
    }
}
