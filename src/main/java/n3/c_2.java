/*
 * Returns an object built from the given container by one of two registrars, chosen by kind.
 */
package n3;

import D.h_2;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import l3.e_2;

public final class c_2 implements e_2 {
    // Selects which registrar's factory this instance delegates to
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(h_2 container) {
        // Kind 0 uses TransportRegistrar; every other value, including negatives, goes to
        // FirebaseInstallationsRegistrar.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }
}
