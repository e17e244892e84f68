/*
 * Task that asks a builder supplied by the caller for a message made from two strings, then signs
 * it with the key of one slot and returns the signature. k() copies all five fields into a new
 * instance bound to the given completion. h() runs that copy's n() at once and returns what it
 * returns.
 */
package app.signin;

import app.camera.CameraScreenUtils;
import auth.signin.RequestType;
import biometric.KeyManager;

/**
 * Builds a request message and signs it with the key of the given slot.
 */
public final class ReadCredential extends A4.j implements G4.e_2 {
   public final AuthViewModel viewModel;
   public final String slot;
   public final G4.f_2 messageBuilder;
   public final String first;
   public final String second;

   public ReadCredential(AuthViewModel viewModel, String slot, G4.f_2 messageBuilder, String first, String second, y4.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.slot = slot;
      this.messageBuilder = messageBuilder;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      return ((ReadCredential) k((Q4.x_2) scope, (y4.d_2) completion)).n(kotlin.Unit.INSTANCE);
   }

   @Override
   public final y4.d_2 k(Object value, y4.d_2 completion) {
      String first = this.first;
      String second = this.second;
      return new ReadCredential(viewModel, slot, messageBuilder, first, second, completion);
   }

   @Override
   public final Object n(Object result) {
      CameraScreenUtils.throwOnFailure(result);
      KeyManager keyManager = viewModel.services.keyManager;
      RequestType type = RequestType.REQUEST;
      String first = this.first;
      String second = this.second;
      // The builder receives RequestType.REQUEST first, then first and second. Its result is cast
      // to String, so a builder that returns anything else throws ClassCastException here. No null
      // check is made on slot, first or second.
      String message = (String) messageBuilder.g(type, first, second);
      // The signature is the task's result, whereas the key-replacing tasks return kotlin.Unit.INSTANCE.
      return keyManager.sign(slot, message);
   }
}
