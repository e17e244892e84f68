package biometric;

/** The prompt was cancelled (by the user, the system or a timeout). */
public final class JsonArray implements JsonObject {
    public static final JsonArray INSTANCE = new JsonArray();
}
