// Stands in for okhttp3.internal's Util under its shrunk name: b duration in ms, c checkOffsetAndCount, s readBomAsCharset, l immutableListOf.
package a5;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import okio.ByteString;

public final class b_2 {
    private static final String[] BOMS = {"efbbbf", "feff", "fffe"};
    private static final Charset[] CHARSETS = {StandardCharsets.UTF_8, StandardCharsets.UTF_16BE, StandardCharsets.UTF_16LE};

    /**
     * Every failure throws one IllegalArgumentException message, without the timeout name OkHttp
     * gives.
     */
    public static int b(long duration, TimeUnit unit) {
        long ms = unit.toMillis(duration);
        if (duration < 0 || ms > Integer.MAX_VALUE || (ms == 0 && duration > 0)) {
            throw new IllegalArgumentException("timeout out of range");
        }
        return (int) ms;
    }

    public static void c(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " count=" + count);
        }
    }

    /**
     * Only UTF-8 and UTF-16 marks; OkHttp also recognizes UTF-32 ones.
     */
    public static Charset s(m5.g_2 source, Charset fallback) throws java.io.EOFException {
        for (int i = 0; i < BOMS.length; i++) {
            ByteString bom = ByteString.decodeHex(BOMS[i]);
            if (source.b.rangeEquals(0, bom)) {
                source.k(bom.size());
                return CHARSETS[i];
            }
        }
        return fallback;
    }

    public static java.util.List l(Object[] elements) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements.clone()));
    }
}
