// Stands in for firebase-encoders' ValueEncoder under an invented name.
package encoding;

import java.io.IOException;

public interface ScalarEncoder {
    void encode(Object value, app.proto.FieldValueContext context) throws IOException;
}
