/*
 * Install event pairing an optional UpdateInfo with a non-null File. Equality needs both fields to
 * match.
 */
package app.signin;

import app.update.UpdateInfo;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class Ready implements InstallEvent {
   public final UpdateInfo info;
   public final File file;

   public Ready(UpdateInfo info, File file) {
      // Only file is null-checked. info may be null and is compared through Intrinsics.areEqual.
      Intrinsics.checkNotNullParameter(file, "file");
      this.info = info;
      this.file = file;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ready)) {
         return false;
      } else {
         Ready ready = (Ready) other;
         if (!Intrinsics.areEqual(this.info, ready.info)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.file, ready.file);
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode needs a non-null file; null info hashes as zero. The result is 31 times the info
      // hash, plus the file hash.
      int result = (this.info == null ? 0 : this.info.hashCode()) * 31;
      // For example, a null info and a file hash of 7 give 0 * 31 + 7 = 7.
      return this.file.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Ready(info=" + this.info + ", file=" + this.file + ")";
   }
}
