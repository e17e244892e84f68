/*
 * Holds a list of codes as a SecurityCommand. Equality and hash come from the list, so two
 * instances are equal when their lists hold equal codes in the same order.
 */
package app.signin;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BackupCodes implements SecurityCommand {
   public final List codes;

   public BackupCodes(List codes) {
      // A null list is rejected here, so hashCode and toString call into codes with no further
      // check.
      Intrinsics.checkNotNullParameter(codes, "codes");
      this.codes = codes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackupCodes)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.codes, ((BackupCodes) other).codes);
      }
   }

   @Override
   public final int hashCode() {
      return this.codes.hashCode();
   }

   @Override
   public final String toString() {
      return "BackupCodes(codes=" + this.codes + ")";
   }
}
