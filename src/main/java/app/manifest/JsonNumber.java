/*
 * Holds a char array by reference; JsonValue.wipe works on this same array, and
 * JsonObject.getString copies it.
 */
package app.manifest;

public final class JsonNumber extends JsonValue {
    public final char[] value;

    public JsonNumber(char[] chars) {
        this.value = chars;
    }
}
