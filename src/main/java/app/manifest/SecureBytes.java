/*
 * Pairs a byte array with a text label; wipe passes only the array to v4.j.e0 and leaves the label
 * as it is.
 */
package app.manifest;

public final class SecureBytes {
    public final byte[] bytes;
    public final String label;

    public SecureBytes(byte[] bytes, String label) {
        this.bytes = bytes;
        this.label = label;
    }

    public final void wipe() {
        v4.j.e0(this.bytes);
    }
}
