package app.signin;

import app.update.UpdateInfo;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Install event for an update whose file is being installed. Two events are equal when both info
 * and file are equal.
 */
public final class Installing implements InstallEvent {
   public final UpdateInfo info;
   public final File file;

   public Installing(UpdateInfo info, File file) {
      Intrinsics.checkNotNullParameter(file, "file");
      this.info = info;
      this.file = file;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Installing)) {
         return false;
      } else {
         Installing installing = (Installing) other;
         if (!Intrinsics.areEqual(this.info, installing.info)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.file, installing.file);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The file is non-null here and a null info hashes as zero. The hash is 31 times the info
      // hash, plus the file hash.
      int result = (this.info == null ? 0 : this.info.hashCode()) * 31;
      return this.file.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Installing(info=" + this.info + ", file=" + this.file + ")";
   }
}
