// Stands in for firebase-encoders' ObjectEncoder under an invented name.
package encoding;

import java.io.IOException;

public interface MessageEncoder {
    void encode(Object value, MessageContext context) throws IOException;
}
