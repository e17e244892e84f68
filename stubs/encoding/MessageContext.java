// Stands in for firebase-encoders' ObjectEncoderContext under an invented name: the fields a message encoder adds.
package encoding;

import java.io.IOException;

public interface MessageContext {
    MessageContext add(FieldSpec field, Object value) throws IOException;

    MessageContext addLong(FieldSpec field, long value) throws IOException;

    MessageContext addInt(FieldSpec field, int value) throws IOException;
}
