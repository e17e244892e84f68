// Stands in for firebase-encoders-proto's AtProtobuf.ProtobufImpl: a @Protobuf value with its tag.
package app.proto;

public final class ProtoFieldImpl implements ProtoField {
    public final int tag;

    public ProtoFieldImpl(int tag) {
        this.tag = tag;
    }
}
