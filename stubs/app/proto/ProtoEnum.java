// Stands in for firebase-encoders-proto's ProtoEnum: an enum with its wire number.
package app.proto;

public interface ProtoEnum {
    int number();
}
