/*
 * Holds named char-array values together with an optional secret char array; wipe hands every map
 * value, then the secret when it is not null, to v4.j.f0.
 */
package app.manifest;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SecretStore {
    /**
     * Every value must be a char[], because wipe casts each one and would throw ClassCastException
     * on any other type.
     */
    public final LinkedHashMap entries;
    public final char[] secret;

    public SecretStore(LinkedHashMap entries, char[] secret) {
        this.entries = entries;
        this.secret = secret;
    }

    public final void wipe() {
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            v4.j.f0((char[]) it.next());
        }
        char[] secret = this.secret;
        if (secret != null) {
            v4.j.f0(secret);
        }
    }
}
