/*
 * Install event recording a FailureReason together with an optional UpdateInfo. equals compares
 * the reason by identity and the info by value.
 */
package app.signin;

import app.update.UpdateInfo;
import kotlin.jvm.internal.Intrinsics;

public final class Failed implements InstallEvent {
   public final FailureReason reason;
   public final UpdateInfo info;

   public Failed(FailureReason reason, UpdateInfo info) {
      // reason is not null-checked, so a null reason makes hashCode throw NullPointerException.
      // info may be null.
      this.reason = reason;
      this.info = info;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         Failed failed = (Failed) other;
         if (this.reason != failed.reason) {
            return false;
         } else {
            return Intrinsics.areEqual(this.info, failed.info);
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, a reason hash of 3 and a null info give 3 * 31 + 0 = 93.
      int result = this.reason.hashCode() * 31;
      UpdateInfo info = this.info;
      return result + (info == null ? 0 : info.hashCode());
   }

   @Override
   public final String toString() {
      return "Failed(reason=" + this.reason + ", info=" + this.info + ")";
   }
}
