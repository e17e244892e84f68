/*
 * Value describing a message: an int text, a MessageLevel tone and an optional string argument.
 * The two-argument constructor delegates with a null arg, so both forms give equal objects when
 * text and tone match.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class Notice {
   public final int text;
   public final MessageLevel tone;
   public final String arg;

   public Notice(int text, MessageLevel tone) {
      this(text, tone, null);
   }

   public Notice(int text, MessageLevel tone, String arg) {
      // tone must be non-null. text is a plain int and arg may be null.
      Intrinsics.checkNotNullParameter(tone, "tone");
      this.text = text;
      this.tone = tone;
      this.arg = arg;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Notice)) {
         return false;
      } else {
         Notice notice = (Notice) other;
         if (this.text != notice.text) {
            return false;
         } else if (this.tone != notice.tone) {
            return false;
         } else {
            return Intrinsics.areEqual(this.arg, notice.arg);
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, text 1, a tone hash of 2 and a null arg give (1 * 31 + 2) * 31 + 0 = 1023.
      int result = Integer.hashCode(this.text) * 31;
      result = (this.tone.hashCode() + result) * 31;
      String arg = this.arg;
      return result + (arg == null ? 0 : arg.hashCode());
   }

   @Override
   public final String toString() {
      return StringBuilders.finish(
         new StringBuilder("Notice(text=").append(this.text).append(", tone=").append(this.tone).append(", arg="), this.arg, ")");
   }
}
