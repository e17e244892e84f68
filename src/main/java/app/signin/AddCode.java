/*
 * Wraps one OtpAccount as a SecurityCommand value, with equality, hash and text all taken from
 * that account alone.
 */
package app.signin;

import auth.signin.OtpAccount;
import kotlin.jvm.internal.Intrinsics;

public final class AddCode implements SecurityCommand {
   public final OtpAccount account;

   public AddCode(OtpAccount account) {
      this.account = account;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddCode)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.account, ((AddCode) other).account);
      }
   }

   @Override
   public final int hashCode() {
      // The constructor accepts null without a check. In that case this call throws
      // NullPointerException, while equals still compares the two accounts through
      // Intrinsics.areEqual.
      return this.account.hashCode();
   }

   @Override
   public final String toString() {
      return "AddCode(account=" + this.account + ")";
   }
}
