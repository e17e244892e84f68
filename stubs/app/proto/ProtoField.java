// Stands in for firebase-encoders-proto's @Protobuf field annotation type (the key of a field's attributes).
package app.proto;

public interface ProtoField {
}
