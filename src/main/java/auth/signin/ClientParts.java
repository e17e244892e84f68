/*
 * Pairs an optional browser name with an optional system name as a value type. Neither is
 * null-checked, and nulls take part in equality and hashing.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class ClientParts {
    public final String browser;
    public final String system;

    public ClientParts(String browser, String system) {
        this.browser = browser;
        this.system = system;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientParts)) {
            return false;
        }
        ClientParts clientParts = (ClientParts) obj;
        String otherBrowser = clientParts.browser;
        if (!Intrinsics.areEqual(this.browser, otherBrowser)) {
            return false;
        }
        String thisSystem = this.system;
        String otherSystem = clientParts.system;
        // A null system equals only another null system.
        if (thisSystem == null) {
            return otherSystem == null;
        }
        return Intrinsics.areEqual(thisSystem, otherSystem);
    }

    @Override
    public final int hashCode() {
        String browser = this.browser;
        // A null field contributes 0. So Parts(null, null) hashes to 0, and a browser hashing to 3
        // with a null system hashes to 93.
        int result = (browser == null ? 0 : browser.hashCode()) * 31;
        String system = this.system;
        return result + (system != null ? system.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Parts(browser=" + this.browser + ", system=" + this.system + ")";
    }
}
