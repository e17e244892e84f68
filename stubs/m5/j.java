// Stands in for okio.ByteString under its shrunk name (a size, d getByte), holding the real one.
package m5;

import okio.ByteString;

public final class j {
    public final ByteString bytes;

    public j(ByteString bytes) {
        this.bytes = bytes;
    }

    public int a() {
        return bytes.size();
    }

    public byte d(int index) {
        return bytes.getByte(index);
    }
}
