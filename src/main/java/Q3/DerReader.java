package Q3;

/**
 * Reads DER elements from the front of a byte array: a tag, a length, and INTEGERs as fixed-width unsigned values.
 * Every read returns null when the input is cut short or malformed; position is the next byte to read.
 */
public final class DerReader {
    private final byte[] input;
    public int position;

    public DerReader(byte[] input) {
        this.input = input;
    }

    public Integer readTag() {
        return position < input.length ? Integer.valueOf(input[position++] & 0xff) : null;
    }

    /** Short form, or long form of one or two bytes. */
    public Integer readLength() {
        Integer first = readTag();
        if (first == null || first < 0x80) {
            return first;
        }
        int bytes = first - 0x80, length = 0;
        if (bytes < 1 || bytes > 2 || position + bytes > input.length) {
            return null;
        }
        for (int i = 0; i < bytes; i++) {
            length = length << 8 | (input[position++] & 0xff);
        }
        return length;
    }

    /** An INTEGER as exactly size bytes, big-endian and zero-padded; null when it is not a non-negative value that fits. */
    public byte[] readInteger(int size) {
        Integer tag = readTag();
        Integer length = tag == null || tag != 2 ? null : readLength();
        if (length == null || length == 0 || position + length > input.length || (input[position] & 0x80) != 0) {
            return null;
        }
        int start = position, end = position + length;
        position = end;
        while (start < end - 1 && input[start] == 0) {
            start++;
        }
        if (end - start > size) {
            return null;
        }
        byte[] out = new byte[size];
        System.arraycopy(input, start, out, size - (end - start), end - start);
        return out;
    }
}
