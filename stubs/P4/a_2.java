// Stands in for kotlin.text.Charsets under its shrunk name (a UTF-8, b US-ASCII).
package P4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset b = StandardCharsets.US_ASCII;
}
