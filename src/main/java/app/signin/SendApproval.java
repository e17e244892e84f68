/*
 * Task that deletes the APPROVAL key of one slot and generates a replacement bound to a given
 * challenge byte array. k() copies the view model, slot and challenge into a new instance bound to
 * the given completion. h() builds that copy and runs its n() at once.
 */
package app.signin;

import app.camera.CameraScreenUtils;
import biometric.KeyManager;
import biometric.KeySlot;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the approval key of the given slot, attested with the given challenge.
 */
public final class SendApproval extends A4.j implements G4.e_2 {
   public final AuthViewModel viewModel;
   public final String slot;
   public final byte[] challenge;

   public SendApproval(AuthViewModel viewModel, String slot, byte[] challenge, y4.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.slot = slot;
      this.challenge = challenge;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      // The body's value is dropped, so this always returns kotlin.Unit.INSTANCE.
      SendApproval task = (SendApproval) k((Q4.x_2) scope, (y4.d_2) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      task.n(unit);
      return unit;
   }

   @Override
   public final y4.d_2 k(Object value, y4.d_2 completion) {
      String slot = this.slot;
      byte[] challenge = this.challenge;
      return new SendApproval(viewModel, slot, challenge, completion);
   }

   @Override
   public final Object n(Object result) {
      CameraScreenUtils.throwOnFailure(result);
      KeyManager keyManager = viewModel.services.keyManager;
      // Throws NullPointerException when the services hold no KeyManager, before any key is
      // deleted.
      keyManager.getClass();
      String slot = this.slot;
      Intrinsics.checkNotNullParameter(slot, "slot");
      byte[] challenge = this.challenge;
      // Both null checks run before deleteKey, so a null slot or challenge throws while the old
      // APPROVAL key is still present.
      Intrinsics.checkNotNullParameter(challenge, "attestationChallenge");
      KeySlot kind = KeySlot.APPROVAL;
      keyManager.deleteKey(kind, slot);
      // Passes true, the challenge, false and 0. SendApprovalWithFlag matches this except that its
      // fifth argument comes from its userVerified field.
      keyManager.generateKey(kind, slot, true, challenge, false, 0);
      return kotlin.Unit.INSTANCE;
   }
}
