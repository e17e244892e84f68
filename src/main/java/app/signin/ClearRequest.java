/*
 * Task that deletes the REQUEST key of one slot and generates a fresh one through the view model's
 * KeyManager. k() copies the view model and slot into a new instance bound to the given
 * completion. h() builds such a copy and runs its body n() at once, and n() does the key work.
 */
package app.signin;

import app.camera.CameraScreenUtils;
import biometric.KeyManager;
import biometric.KeySlot;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the request key of the given slot with a new one.
 */
public final class ClearRequest extends A4.j implements G4.e_2 {
   public final AuthViewModel viewModel;
   public final String slot;

   public ClearRequest(AuthViewModel viewModel, String slot, y4.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.slot = slot;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      ClearRequest task = (ClearRequest) k((Q4.x_2) scope, (y4.d_2) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // The body's value is dropped, so this always returns kotlin.Unit.INSTANCE.
      task.n(unit);
      return unit;
   }

   @Override
   public final y4.d_2 k(Object value, y4.d_2 completion) {
      return new ClearRequest(viewModel, slot, completion);
   }

   @Override
   public final Object n(Object result) {
      CameraScreenUtils.throwOnFailure(result);
      KeyManager keyManager = viewModel.services.keyManager;
      // Throws NullPointerException when the services hold no KeyManager, before any key is
      // touched.
      keyManager.getClass();
      String slot = this.slot;
      // A null slot throws here, so the existing REQUEST key stays untouched.
      Intrinsics.checkNotNullParameter(slot, "slot");
      KeySlot kind = KeySlot.REQUEST;
      // The old key is deleted before the new one is generated. The new key gets the arguments
      // false, null, false and 0, whereas the approval tasks pass true and a challenge.
      keyManager.deleteKey(kind, slot);
      keyManager.generateKey(kind, slot, false, null, false, 0);
      return kotlin.Unit.INSTANCE;
   }
}
