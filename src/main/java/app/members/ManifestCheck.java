package app.members;

import java.util.ArrayList;

/** The members of a vault's last manifest, split into those the server lists and those it doesn't. */
public final class ManifestCheck {
    public final ArrayList members;
    public final ArrayList missing;

    public ManifestCheck(ArrayList members, ArrayList missing) {
        this.members = members;
        this.missing = missing;
    }
}
