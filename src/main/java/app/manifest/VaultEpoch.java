/*
 * Holds one verified link of a vault's manifest chain: the counter, the hash, the parsed manifest,
 * and the signer's id, fingerprint and signing key, all fixed at construction.
 */
package app.manifest;

/** One verified manifest of a vault's chain: its counter, hash and signer. */
public final class VaultEpoch {
    public final int counter;
    public final String hash;
    public final ParsedManifest manifest;
    public final String signerId;
    public final String signerFingerprint;
    public final String signerSigKey;

    public VaultEpoch(int counter, String hash, ParsedManifest manifest, String signerId, String signerFingerprint, String signerSigKey) {
        this.counter = counter;
        this.hash = hash;
        this.manifest = manifest;
        this.signerId = signerId;
        this.signerFingerprint = signerFingerprint;
        this.signerSigKey = signerSigKey;
    }
}
