/*
 * Holds entries in insertion order and offers typed getters. Each getter returns the entry only
 * when it has the expected class, and null for a missing key, a null value or a different type.
 * getInt reads a JsonString literal and parses it only after it matches INTEGER_PATTERN.
 */
package app.manifest;

import java.util.LinkedHashMap;

public final class JsonObject extends JsonValue {
    /**
     * Insertion order also sets the order in which JsonValue.wipe visits children.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    public final VaultItemList getArray(String str) {
        Object value = this.entries.get(str);
        if (value instanceof VaultItemList) {
            return (VaultItemList) value;
        }
        return null;
    }

    public final Integer getInt(String str) {
        JsonString jsonString;
        String literal;
        Object value = this.entries.get(str);
        if (value instanceof JsonString) {
            jsonString = (JsonString) value;
        } else {
            jsonString = null;
        }
        // The pattern allows an optional minus and either 0 or up to 18 digits without a leading
        // zero. So "-42" passes, while "007", "1.5" and "" give null.
        if (jsonString == null || !JsonValue.INTEGER_PATTERN.a(literal = jsonString.value)) {
            return null;
        }
        // literal is always assigned here, because the condition above only reaches the pattern
        // when jsonString is non-null.
        return P4.m_2.o0(literal);
    }

    public final JsonObject getObject(String str) {
        Object value = this.entries.get(str);
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        return null;
    }

    /**
     * Reads only JsonNumber entries, so a plain JsonString under the key gives null. The returned
     * String is a new immutable copy that wipe() never reaches.
     */
    public final String getString(String str) {
        JsonNumber secret;
        Object value = this.entries.get(str);
        if (value instanceof JsonNumber) {
            secret = (JsonNumber) value;
        } else {
            secret = null;
        }
        if (secret != null) {
            return new String(secret.value);
        }
        return null;
    }
}
