/*
 * Carries an approval id and its secret as one of the AuthMessage kinds. Both values are required,
 * and two messages are equal only when both strings match.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class ApprovalMessage implements AuthMessage {
    public final String approvalId;
    public final String secret;

    public ApprovalMessage(String approvalId, String secret) {
        Intrinsics.checkNotNullParameter(approvalId, "approvalId");
        Intrinsics.checkNotNullParameter(secret, "secret");
        this.approvalId = approvalId;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApprovalMessage)) {
            return false;
        }
        ApprovalMessage approvalMessage = (ApprovalMessage) obj;
        String otherApprovalId = approvalMessage.approvalId;
        if (!Intrinsics.areEqual(this.approvalId, otherApprovalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secret, approvalMessage.secret)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the id's hash by 31 and adds the secret's. For example, an id
        // hashing to 2 and a secret hashing to 5 give 2*31+5 = 67, so equal messages hash alike.
        int result = this.approvalId.hashCode() * 31;
        return this.secret.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The output includes the secret text as is.
        return "Approval(approvalId=" + this.approvalId + ", secret=" + this.secret + ")";
    }
}
