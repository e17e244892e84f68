package app.manifest;

/**
 * Secret text held as a mutable char array, stored by reference, so the caller and wipe() share
 * one array.
 */
public final class JsonSecret extends JsonValue {
    public final char[] chars;

    public JsonSecret(char[] chars) {
        this.chars = chars;
    }
}
