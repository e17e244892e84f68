package auth.signin;

/**
 * An approval identified by approvalId together with its secret, both of which must be non-null.
 */
public final class ApprovalMessage implements AuthMessage {
    public final String approvalId;
    public final String secret;

    public ApprovalMessage(String approvalId, String secret) {
        H4.j.e(approvalId, "approvalId");
        H4.j.e(secret, "secret");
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
        if (!H4.j.a(this.approvalId, otherApprovalId)) {
            return false;
        }
        if (!H4.j.a(this.secret, approvalMessage.secret)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is 31 times the id hash plus the secret hash, so equal messages get equal hashes.
        int result = this.approvalId.hashCode() * 31;
        return this.secret.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Approval(approvalId=" + this.approvalId + ", secret=" + this.secret + ")";
    }
}
