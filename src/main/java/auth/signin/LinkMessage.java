/*
 * Carries a ticket id, its secret and an optional origin as one of the AuthMessage kinds. Equality
 * and hashing cover all three fields.
 */
package auth.signin;

import j0.t_2;
import kotlin.jvm.internal.Intrinsics;

public final class LinkMessage implements AuthMessage {
    public final String origin;
    public final String secret;
    public final String ticketId;

    /**
     * The arguments come in the order ticketId, secret, origin, unlike the field declaration
     * order; only origin may be null.
     */
    public LinkMessage(String ticketId, String secret, String origin) {
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        Intrinsics.checkNotNullParameter(secret, "secret");
        this.ticketId = ticketId;
        this.secret = secret;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkMessage)) {
            return false;
        }
        LinkMessage linkMessage = (LinkMessage) obj;
        String otherTicketId = linkMessage.ticketId;
        if (!Intrinsics.areEqual(this.ticketId, otherTicketId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secret, linkMessage.secret)) {
            return false;
        }
        String thisOrigin = this.origin;
        String otherOrigin = linkMessage.origin;
        // Two null origins count as equal; a null origin never equals a non-null one.
        if (thisOrigin == null) {
            return otherOrigin == null;
        }
        return Intrinsics.areEqual(thisOrigin, otherOrigin);
    }

    @Override
    public final int hashCode() {
        int result = t_2.b(this.ticketId.hashCode() * 31, 31, this.secret);
        // A null origin adds 0 to the value built from ticketId and secret through t_2.b.
        return (this.origin == null ? 0 : this.origin.hashCode()) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Link(ticketId=");
        sb.append(this.ticketId);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(", origin=");
        // The secret appears verbatim in the text, and a null origin is passed on to B.t_2.i as
        // null.
        return B.t_2.i(sb, this.origin, ")");
    }
}
