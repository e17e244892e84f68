package app.cache;

/** The stored quick-unlock protector of a slot and tenant: user and protector ids, and the seed sealed by the keystore key (12-byte IV, 48 bytes). */
public final class CacheEntry {
    public String tenantId;
    public String userId;
    public String protectorId;
    public byte[] iv;
    public byte[] seed;
}
