package app.trust;

import app.manifest.JsonObject;

/** The decrypted trust list: its version, key (wrapped for upload), body, why it was rejected, and whether it changed. */
public final class TrustState {
    public int version;
    public final byte[] key;
    public final String wrappedKey;
    public final JsonObject body;
    public final String rejection;
    public boolean dirty;

    public TrustState(int version, byte[] key, String wrappedKey, JsonObject body, String rejection) {
        this.version = version;
        this.key = key;
        this.wrappedKey = wrappedKey;
        this.body = body;
        this.rejection = rejection;
    }
}
