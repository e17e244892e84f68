package app.manifest;

import java.util.List;

/** The vault account (GET /account): the protocol version and the organizations. */
public final class SlotRecord {
    public final int version;
    public final List<VaultOrg> orgs;

    public SlotRecord(int version, List<VaultOrg> orgs) {
        this.version = version;
        this.orgs = orgs;
    }
}
