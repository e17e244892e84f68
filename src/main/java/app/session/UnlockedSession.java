package app.session;

import app.accounts.LinkInfo;
import app.manifest.Counter;
import app.manifest.SignerKeys;

/** An open vault: the account and origin, the tenant, the unlock token the server gave, the unlocked keys and the last activity. */
public final class UnlockedSession {
    public final LinkInfo account;
    public final String origin;
    public final String tenantId;
    public final String token;
    public final SignerKeys keys;
    public final Counter counter;

    public UnlockedSession(LinkInfo account, String origin, String tenantId, String token, SignerKeys keys, Counter counter) {
        this.account = account;
        this.origin = origin;
        this.tenantId = tenantId;
        this.token = token;
        this.keys = keys;
        this.counter = counter;
    }
}
