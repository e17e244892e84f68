package app.manifest;

/** A vault of the snapshot; a vault that failed its checks has a reason and no key. */
public final class OptionItem {
    public final String id;
    public final String name;
    public final String level;
    public final boolean hpke;
    public final String reason;
    public final boolean unverified;
    public final byte[] key;
    public final boolean rotationPending;

    public OptionItem(String id, String name, String level, boolean hpke, String reason, boolean unverified, byte[] key, boolean rotationPending) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.hpke = hpke;
        this.reason = reason;
        this.unverified = unverified;
        this.key = key;
        this.rotationPending = rotationPending;
    }
}
