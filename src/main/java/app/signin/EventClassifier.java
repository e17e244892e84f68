/*
 * Sorts an event into a SignInCategory from its slot name and a success flag.
 */
package app.signin;

import app.camera.CameraScreenUtils;
import java.util.Set;

public abstract class EventClassifier {
   public static final Set signInSlots = CameraScreenUtils.setOf(
      new String[]{"sign_in_password", "sign_in_mfa", "sign_in_approval", "sign_in_qr"}
   );

   /**
    * Failure decides first. classify("sign_in_mfa", false) is FAILURE, classify("sign_in_mfa",
    * true) is SIGN_IN, and any other successful slot is SECURITY.
    */
   public static SignInCategory classify(String slot, boolean success) {
      return !success
         ? SignInCategory.FAILURE
         : signInSlots.contains(slot) ? SignInCategory.SIGN_IN : SignInCategory.SECURITY;
   }
}
