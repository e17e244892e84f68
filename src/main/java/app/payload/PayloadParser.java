package app.payload;

import app.manifest.JsonNumber;
import app.manifest.JsonObject;
import app.manifest.JsonString;
import app.manifest.JsonValue;
import app.manifest.VaultFlag;
import app.manifest.VaultItemList;
import app.manifest.VaultParseException;
import app.parser.ComplexColorReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

/** The vault's JSON: one value read from UTF-8 bytes (strings stay in wipeable arrays), and the writer for the trust list. */
public final class PayloadParser {
    public static JsonValue parse(byte[] bytes) {
        char[] chars;
        try {
            CharBuffer buffer = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes));
            chars = Arrays.copyOf(buffer.array(), buffer.limit());
            Arrays.fill(buffer.array(), '\0');
        } catch (CharacterCodingException e) {
            throw new VaultParseException();
        }
        try {
            ComplexColorReader reader = new ComplexColorReader(chars);
            reader.skipWhitespace();
            JsonValue value = reader.readValue(0);
            reader.skipWhitespace();
            if (reader.position != chars.length) {
                value.wipe();
                throw new VaultParseException();
            }
            return value;
        } finally {
            Arrays.fill(chars, '\0');
        }
    }

    public static void appendJson(StringBuilder out, JsonObject object) {
        out.append('{');
        for (Iterator<Map.Entry> it = object.entries.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = it.next();
            appendString(out, ((String) entry.getKey()).toCharArray());
            out.append(':');
            appendValue(out, (JsonValue) entry.getValue());
            out.append(it.hasNext() ? "," : "");
        }
        out.append('}');
    }

    private static void appendValue(StringBuilder out, JsonValue value) {
        if (value instanceof JsonObject) {
            appendJson(out, (JsonObject) value);
        } else if (value instanceof VaultItemList) {
            out.append('[');
            for (Iterator it = ((VaultItemList) value).items.iterator(); it.hasNext(); ) {
                appendValue(out, (JsonValue) it.next());
                out.append(it.hasNext() ? "," : "");
            }
            out.append(']');
        } else if (value instanceof JsonNumber) {
            appendString(out, ((JsonNumber) value).value);
        } else if (value instanceof JsonString) {
            out.append(((JsonString) value).value);
        } else if (value instanceof VaultFlag) {
            out.append(((VaultFlag) value).value);
        } else {
            out.append("null");
        }
    }

    private static void appendString(StringBuilder out, char[] chars) {
        out.append('"');
        for (char c : chars) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }
}
