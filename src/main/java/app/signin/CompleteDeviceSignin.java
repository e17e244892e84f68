/*
 * Task that builds a text message from a pending sign-in and an app return code, then signs it
 * with the key in the sign-in's slot and returns the signature. k() copies the three fields into a
 * new instance bound to the given completion. h() builds that copy and returns whatever its n()
 * returns, and n() does the signing.
 */
package app.signin;

import app.accounts.PendingSignin;
import app.camera.CameraScreenUtils;
import auth.signin.AppReturn;
import biometric.KeyManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signs the completion message of a device sign-in with the account's key.
 */
public final class CompleteDeviceSignin extends A4.j implements G4.e_2 {
   public final AuthViewModel viewModel;
   public final PendingSignin account;
   public final AppReturn appReturn;

   public CompleteDeviceSignin(AuthViewModel viewModel, PendingSignin account, AppReturn appReturn, y4.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.account = account;
      this.appReturn = appReturn;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      return ((CompleteDeviceSignin) k((Q4.x_2) scope, (y4.d_2) completion)).n(kotlin.Unit.INSTANCE);
   }

   @Override
   public final y4.d_2 k(Object value, y4.d_2 completion) {
      PendingSignin account = this.account;
      AppReturn appReturn = this.appReturn;
      return new CompleteDeviceSignin(viewModel, account, appReturn, completion);
   }

   @Override
   public final Object n(Object result) {
      CameraScreenUtils.throwOnFailure(result);
      KeyManager keyManager = viewModel.services.keyManager;
      PendingSignin account = this.account;
      String slot = account.slot;
      String origin = account.origin;
      String signinId = account.id;
      String code = appReturn.code;
      // origin, signinId and code must be non-null. slot is not checked here and goes straight to
      // sign.
      Intrinsics.checkNotNullParameter(origin, "origin");
      Intrinsics.checkNotNullParameter(signinId, "signinId");
      Intrinsics.checkNotNullParameter(code, "code");
      // The message is a fixed prefix followed by origin, sign-in id and code, joined by colons.
      // For origin example.org, id 42 and code 7, the prefix is followed by example.org:42:7.
      return keyManager.sign(slot, "acme-device-signin-complete:v1:" + origin + ":" + signinId + ":" + code);
   }
}
