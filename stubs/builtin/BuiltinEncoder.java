// Stands in for firebase-encoders-proto's built-in encoders (R8-merged): kind 1 writes a map entry as key (1) and value (2); any other kind is the fallback for types with no encoder.
package builtin;

import app.proto.ProtoWriter;
import encoding.EncodingError;
import encoding.MessageContext;
import encoding.MessageEncoder;
import java.io.IOException;
import java.util.Map;

public final class BuiltinEncoder implements MessageEncoder {
    private final int kind;

    public BuiltinEncoder(int kind) {
        this.kind = kind;
    }

    public void encode(Object value, MessageContext context) throws IOException {
        if (kind != 1) throw new EncodingError("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        Map.Entry entry = (Map.Entry) value;
        context.add(ProtoWriter.KEY_DESC, entry.getKey());
        context.add(ProtoWriter.VALUE_DESC, entry.getValue());
    }
}
