package app.manifest;

/** The key ring an unlock returns: the user key wrapped for this unlock (by the passphrase or the device), and the user's key pairs. */
public final class KeyRing {
    public final int userKeyVersion;
    public final String wrappedUserKey;
    public final String encPublicKey;
    public final String sigPublicKey;
    public final String wrappedEncPrivateKey;
    public final String wrappedSigPrivateKey;

    public KeyRing(int userKeyVersion, String wrappedUserKey, String encPublicKey, String sigPublicKey, String wrappedEncPrivateKey, String wrappedSigPrivateKey) {
        this.userKeyVersion = userKeyVersion;
        this.wrappedUserKey = wrappedUserKey;
        this.encPublicKey = encPublicKey;
        this.sigPublicKey = sigPublicKey;
        this.wrappedEncPrivateKey = wrappedEncPrivateKey;
        this.wrappedSigPrivateKey = wrappedSigPrivateKey;
    }
}
