/*
 * Callback that writes the received String into ref.L and returns kotlin.Unit.INSTANCE.
 */
package app.signin;

/**
 * Stores the received string into the captured reference.
 */
public final class StringSetter implements G4.c_2 {
   public final int id;
   public final H4.u_2 ref;

   public StringSetter(H4.u_2 ref, int id) {
      this.id = id;
      this.ref = ref;
   }

   @Override
   public final Object j(Object value) {
      int i = id;
      String text = (String) value;
      // Both branches do the same thing, so id never changes the result. A non-String value throws
      // ClassCastException at the cast above.
      switch (i) {
         case 0:
            ref.L = text;
            return kotlin.Unit.INSTANCE;
         default:
            ref.L = text;
            return kotlin.Unit.INSTANCE;
      }
   }
}
