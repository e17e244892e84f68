package app.manifest;

import kotlin.jvm.internal.Intrinsics;

/**
 * A JSON number literal, kept as the given text and not parsed; only JsonObject.getInt reads it as
 * a number.
 */
public final class JsonString extends JsonValue {
    public final String value;

    public JsonString(String literal) {
        Intrinsics.checkNotNullParameter(literal, "literal");
        this.value = literal;
    }
}
