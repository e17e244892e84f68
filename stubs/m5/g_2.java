// Stands in for okio.Buffer (a BufferedSource) under its shrunk name: M size, q readString, n request, z buffer, k readByteArray, G writeInt, B writeAll.
package m5;

import java.io.Closeable;
import java.io.EOFException;
import java.nio.charset.Charset;
import okio.Buffer;

public final class g_2 implements Closeable {
    public final Buffer b = new Buffer();
    public long M;

    public String q(long count, Charset charset) throws EOFException {
        String s = b.readString(count, charset);
        M = b.size();
        return s;
    }

    public boolean n(long count) {
        return b.size() >= count;
    }

    public g_2 z() {
        return this;
    }

    public byte[] k(long count) throws EOFException {
        byte[] bytes = b.readByteArray(count);
        M = b.size();
        return bytes;
    }

    public void close() {
        b.clear();
        M = 0;
    }

    public void G(int value) {
        b.writeInt(value);
        M = b.size();
    }

    public void B(g_2 source) {
        b.write(source.b, source.b.size());
        M = b.size();
        source.M = 0;
    }
}
