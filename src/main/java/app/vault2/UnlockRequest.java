/*
 * Immutable holder for one unlock: the linked account, slot, a VaultOrg status, a token, signer
 * keys, an attempt count and a deadline. It defines no equality, so instances compare by identity.
 */
package app.vault2;

import app.accounts.LinkInfo;
import app.manifest.SignerKeys;
import app.manifest.VaultOrg;

public final class UnlockRequest {

    public final LinkInfo account;
    public final String slot;
    public final VaultOrg status;
    public final String token;
    public final SignerKeys keys;
    public final int attempts;
    public final long deadline;

    public UnlockRequest(LinkInfo session,
                         String slot,
                         VaultOrg status,
                         String token,
                         SignerKeys keys,
                         int attempts,
                         long deadline) {
        // The constructor parameter named session is stored in account.
        this.account = session;
        this.slot = slot;
        this.status = status;
        this.token = token;
        this.keys = keys;
        this.attempts = attempts;
        this.deadline = deadline;
    }

}
