package app.manifest;

/** A person of the vault document: name, email and the fingerprint of their published keys (null when they don't parse). */
public final class VaultKeyEntry {
    public final String fullName;
    public final String email;
    public final String fingerprint;

    public VaultKeyEntry(String fullName, String email, String fingerprint) {
        this.fullName = fullName;
        this.email = email;
        this.fingerprint = fingerprint;
    }
}
