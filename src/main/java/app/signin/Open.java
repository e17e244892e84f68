/*
 * OpenEvent carrying a non-null list of items. Two events are equal when their lists are equal, so
 * equality follows list contents and order.
 */
package app.signin;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Open implements OpenEvent {
   public final List items;

   public Open(List items) {
      // A null list is rejected here, which lets hashCode call items.hashCode() with no check.
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Open)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.items, ((Open) other).items);
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      return "Open(items=" + this.items + ")";
   }
}
