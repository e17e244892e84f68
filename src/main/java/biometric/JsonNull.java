package biometric;

/** Too many attempts: biometrics are locked out. */
public final class JsonNull implements JsonObject {
    public static final JsonNull INSTANCE = new JsonNull();
}
