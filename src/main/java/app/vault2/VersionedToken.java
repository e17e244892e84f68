/*
 * Plain holder pairing a long timestamp with a token string, with no equality or validation.
 */
package app.vault2;

public final class VersionedToken {
    public final long timestamp;
    public final String token;

    public VersionedToken(long j, String str) {
        this.timestamp = j;
        this.token = str;
    }
}
