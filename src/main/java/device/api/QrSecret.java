/*
 * Credential wrapping one secret string, compared and hashed by that string.
 */
package device.api;

import kotlin.jvm.internal.Intrinsics;

public final class QrSecret implements Credential {
    public final String secret;

    public QrSecret(String secret) {
        // Null is refused at construction, so hashCode can rely on secret being present.
        Intrinsics.checkNotNullParameter(secret, "secret");
        this.secret = secret;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrSecret)) {
            return false;
        }
        QrSecret that = (QrSecret) obj;
        if (!Intrinsics.areEqual(this.secret, that.secret)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.secret.hashCode();
    }

    public final String toString() {
        // toString prints the whole secret under the label Qr, so any log of this object includes
        // it.
        return B.t_2.i(new StringBuilder("Qr(secret="), this.secret, ")");
    }
}
