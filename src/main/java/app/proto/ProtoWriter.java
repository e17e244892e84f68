/*
 * Serializes values as protobuf wire-format fields onto the current output stream, choosing the
 * encoding in encodeValue from each value's runtime type. Strings, bytes, numbers, booleans and
 * enums are written inline, collections become repeated fields, and maps become repeated key/value
 * entries. Other objects go through a registered encoder or the fallback encoder as nested
 * messages. writeNested handles nested messages by swapping out for a CountingOutputStream to
 * measure the body, then writing tag, length and body for real, so out is shared mutable state
 * that every write must read at call time.
 */
package app.proto;

import builtin.BuiltinEncoder;
import encoding.EncodingError;
import encoding.FieldSpec;
import encoding.MessageContext;
import encoding.MessageEncoder;
import encoding.ScalarEncoder;
import maps.MapHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The {@link MessageContext} implementation that writes protobuf wire format directly into an
 * {@link OutputStream}; nested messages are length-prefixed by first encoding them into a
 * counting stream to learn their size.
 */
public final class ProtoWriter implements MessageContext {

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /** Descriptor of the key field (tag 1) of an encoded map entry. */
  public static final FieldSpec KEY_DESC = new FieldSpec("key",
      MapHelpers.unmodifiable(MapHelpers.singletonHashMap(ProtoField.class,
          new ProtoFieldImpl(1))));

  /** Descriptor of the value field (tag 2) of an encoded map entry. */
  public static final FieldSpec VALUE_DESC = new FieldSpec("value",
      MapHelpers.unmodifiable(MapHelpers.singletonHashMap(ProtoField.class,
          new ProtoFieldImpl(2))));

  /** Encodes each entry of a map field as a nested key/value message. */
  public static final BuiltinEncoder MAP_ENTRY_ENCODER = new BuiltinEncoder(1);

  /** Returns the proto field number declared for {@code descriptor}'s field. */
  public static int fieldNumber(FieldSpec descriptor) {
    // The attribute map is keyed by the ProtoField class itself; no entry means the field was
    // never given a number.
    ProtoField protobuf = (ProtoField) descriptor.attributes.get(ProtoField.class);
    if (protobuf == null) {
      throw new EncodingError("Field has no @Protobuf config");
    }
    // The cast requires the stored attribute to be a ProtoFieldImpl; any other ProtoField
    // implementation fails here with ClassCastException.
    return ((ProtoFieldImpl) protobuf).tag;
  }

  /**
   * Maps a value's exact class to its MessageEncoder; lookups use getClass(), so a subclass of a
   * registered type does not match.
   */
  public final HashMap objectEncoders;
  /**
   * Maps a value's exact class to its ScalarEncoder; consulted only after objectEncoders has no
   * entry.
   */
  public final HashMap valueEncoders;
  /**
   * Encodes, as a nested message, any value that no earlier branch of encodeValue handles.
   */
  public final BuiltinEncoder fallbackEncoder;
  /**
   * Declared as OutputStream rather than ByteArrayOutputStream because writeNested replaces it
   * with a counting stream during its measuring pass.
   */
  public OutputStream out;

  /**
   * One context reused for every scalar-encoder call; encodeValue overwrites its descriptor and
   * flags before each use.
   */
  public final FieldValueContext fieldContext = new FieldValueContext(this);

  public ProtoWriter(ByteArrayOutputStream out, HashMap objectEncoders,
              HashMap valueEncoders,
              BuiltinEncoder fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public void writeTagged(FieldSpec descriptor, int value, boolean skipDefault)
      throws IOException {
    // Zero is omitted only when skipDefault is set; otherwise it is written explicitly.
    if (skipDefault && value == 0) return;

    ProtoField protobuf = (ProtoField)
        descriptor.attributes.get(ProtoField.class);
    if (protobuf == null) throw new EncodingError("Field has no @Protobuf config");
    // Leaving the low three bits clear selects wire type 0 (varint); for example tag 3 with value
    // 1 gives the bytes 0x18 0x01.
    writeVarint32(((ProtoFieldImpl) protobuf).tag << 3);
    writeVarint32(value);
  }

  /**
   * Branch order matters: Double and Float are tested before the generic Number branch, which
   * would otherwise truncate them through longValue() into a varint.
   */
  public void encodeValue(FieldSpec field, Object value, boolean skipDefaults)
      throws IOException {
    if (value == null) {
      return;

    } else if (value instanceof CharSequence) {
      CharSequence s = (CharSequence) value;
      if (skipDefaults && s.length() == 0) return;
      // Wire type 2 is length-delimited; the length counts UTF-8 bytes, not chars, so "é" is
      // written with length 2.
      writeVarint32((fieldNumber(field) << 3) | 2);
      byte[] utf8Bytes = s.toString().getBytes(UTF_8);
      writeVarint32(utf8Bytes.length);
      out.write(utf8Bytes);
      return;

    } else if (value instanceof Collection) {
      for (Object o : (Collection<?>) value) {
        // Elements pass skipDefaults false so zero or empty elements of a repeated field are still
        // written.
        encodeValue(field, o, false);
      }
      return;

    } else if (value instanceof Map) {
      for (Map.Entry<?, ?> o : ((Map<?, ?>) value).entrySet()) {
        // Each entry becomes its own length-delimited message under the same field number, built
        // by MAP_ENTRY_ENCODER.
        writeNested(MAP_ENTRY_ENCODER, field, o, false);
      }
      return;

    } else if (value instanceof Double) {
      double d = (Double) value;
      if (skipDefaults && d == 0) return;
      // Wire type 1 is a fixed 8-byte little-endian value.
      writeVarint32((fieldNumber(field) << 3) | 1);
      out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
      return;

    } else if (value instanceof Float) {
      float v = (Float) value;
      if (skipDefaults && v == 0) return;
      // Wire type 5 is a fixed 4-byte little-endian value.
      writeVarint32((fieldNumber(field) << 3) | 5);
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(v).array());
      return;

    } else if (value instanceof Number) {
      // longValue() sign-extends, so a negative Integer such as -1 is written as a 10-byte varint.
      long v = ((Number) value).longValue();
      if (skipDefaults && v == 0) return;
      ProtoField protobuf = (ProtoField)
          field.attributes.get(ProtoField.class);
      if (protobuf == null) throw new EncodingError("Field has no @Protobuf config");
      writeVarint32(((ProtoFieldImpl) protobuf).tag << 3);
      writeVarint64(v);
      return;

    } else if (value instanceof Boolean) {
      writeTagged(field, (Boolean) value ? 1 : 0, skipDefaults);
      return;

    } else if (value instanceof byte[]) {
      byte[] data = (byte[]) value;
      if (skipDefaults && data.length == 0) return;
      writeVarint32((fieldNumber(field) << 3) | 2);
      writeVarint32(data.length);
      out.write(data);
      return;
    }

    Class<?> type = value.getClass();
    // Lookup by exact runtime class, before the scalar encoders and enum handling.
    MessageEncoder custom = (MessageEncoder) objectEncoders.get(type);
    if (custom != null) {
      writeNested(custom, field, value, skipDefaults);
      return;
    }

    type = value.getClass();
    ScalarEncoder valueEncoder = (ScalarEncoder) valueEncoders.get(type);
    if (valueEncoder != null) {
      // Reset the shared context before delegating so state from an earlier call does not carry
      // over.
      fieldContext.pending = false;
      fieldContext.descriptor = field;
      fieldContext.skipDefault = skipDefaults;
      valueEncoder.encode(value, fieldContext);
      return;
    }

    if (value instanceof ProtoEnum) {
      // Enums always pass skipDefault true, so a zero-numbered or first-ordinal enum is dropped
      // even inside a collection.
      writeTagged(field, ((ProtoEnum) value).number(), true);
      return;
    } else if (value instanceof Enum<?>) {
      writeTagged(field, ((Enum<?>) value).ordinal(), true);
      return;
    }

    writeNested(fallbackEncoder, field, value, skipDefaults);
  }

  @Override public MessageContext add(FieldSpec field, Object value) throws IOException {
    // Fields added through this context always drop their default values.
    encodeValue(field, value, true);
    return this;
  }

  @Override public MessageContext addLong(FieldSpec field, long value) throws IOException {
    // Zero is omitted; any other value is written as a tag with wire type 0 followed by a varint.
    if (value == 0) {
      return this;
    }
    ProtoField protobuf = (ProtoField)
        field.attributes.get(ProtoField.class);
    if (protobuf == null) throw new EncodingError("Field has no @Protobuf config");
    writeVarint32(((ProtoFieldImpl) protobuf).tag << 3);
    writeVarint64(value);
    return this;
  }

  @Override public MessageContext addInt(FieldSpec field, int value) throws IOException {
    writeTagged(field, value, true);
    return this;
  }

  public void writeNested(
      MessageEncoder customEncoder, FieldSpec field, Object value,
      boolean skipDefault) throws IOException {
    // Encode once into a counting stream to learn the length of the message.
    long byteCount;
    // Measuring pass: the encoder writes through this.out, which now points at the counting
    // stream.
    try (CountingOutputStream countingOut = new CountingOutputStream()) {
      countingOut.bytesWritten = 0L;
      OutputStream previousStream = this.out;
      this.out = countingOut;
      try {
        customEncoder.encode(value, this);
      } finally {
        // Restored in finally so an encoder exception does not leave the writer counting instead
        // of writing.
        this.out = previousStream;
      }
      byteCount = countingOut.bytesWritten;
    }

    // Don't write a message that would be empty.
    if (skipDefault && byteCount == 0) {
      return;
    }

    // Write the tag and length first, then we can write our body.
    writeVarint32((fieldNumber(field) << 3) | 2);
    // The length prefix is the byte count from the measuring pass.
    writeVarint64(byteCount);

    // This second pass must write exactly byteCount bytes, so the encoder has to produce the same
    // output both times; nested writeNested calls repeat the measuring, so a body at depth d is
    // encoded 2^d times.
    customEncoder.encode(value, this);
  }

  public void writeVarint32(int v) throws IOException {
    while (true) {
      // The int is widened with sign extension for this test, while the shift is an int unsigned
      // shift, so a negative int ends after 5 bytes; 300 gives 0xAC 0x02.
      if ((v & ~0x7FL) == 0) {
        out.write((int) (v & 0x7F));
        return;
      }
      out.write((int) ((v & 0x7F) | 0x80));
      v >>>= 7;
    }
  }

  public void writeVarint64(long v) throws IOException {
    while (true) {
      // Seven bits per byte, low bits first, with the high bit marking continuation; a negative
      // long always takes 10 bytes.
      if ((v & ~0x7FL) == 0) {
        out.write((int)(v & 0x7FL));
        return;
      }
      out.write((int)((v & 0x7F) | 0x80));
      v >>>= 7;
    }
  }
}
