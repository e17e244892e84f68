/*
 * Carries an Approval and an optional QR secret as a SecurityCommand value. Two instances are
 * equal only when both fields are equal.
 */
package app.signin;

import device.api.Approval;
import kotlin.jvm.internal.Intrinsics;

public final class Approve implements SecurityCommand {
   public final Approval approval;
   public final String qrSecret;

   public Approve(Approval approval, String qrSecret) {
      // approval must be non-null, and hashCode relies on that. qrSecret may be null.
      Intrinsics.checkNotNullParameter(approval, "approval");
      this.approval = approval;
      this.qrSecret = qrSecret;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Approve)) {
         return false;
      } else {
         Approve approve = (Approve) other;
         if (!Intrinsics.areEqual(this.approval, approve.approval)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.qrSecret, approve.qrSecret);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with a multiplier of 31. For example, an approval hash of 5 and a
      // null qrSecret give 5 * 31 + 0 = 155.
      int result = this.approval.hashCode() * 31;
      String qrSecret = this.qrSecret;
      return result + (qrSecret == null ? 0 : qrSecret.hashCode());
   }

   @Override
   public final String toString() {
      return "Approve(approval=" + this.approval + ", qrSecret=" + this.qrSecret + ")";
   }
}
