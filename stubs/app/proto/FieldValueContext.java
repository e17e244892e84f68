// Stands in for firebase-encoders-proto's ProtobufValueEncoderContext: the field a value encoder writes into.
package app.proto;

public final class FieldValueContext {
    public final ProtoWriter writer;
    public boolean pending;
    public boolean skipDefault;
    public encoding.FieldSpec descriptor;

    public FieldValueContext(ProtoWriter writer) {
        this.writer = writer;
    }
}
