package biometric;

/** The negative button was pressed while the device-credential fallback was offered. */
public final class InvalidProtoException implements JsonObject {
    public static final InvalidProtoException INSTANCE = new InvalidProtoException();
}
