/*
 * Task that deletes the APPROVAL key of one slot and generates a replacement bound to a challenge,
 * passing a caller-chosen boolean as the fifth argument of generateKey. k() copies the fields into
 * a new instance bound to the given completion. h() builds that copy and runs its n() at once.
 */
package app.signin;

import app.camera.CameraScreenUtils;
import biometric.KeyManager;
import biometric.KeySlot;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the approval key of the given slot, attested with the given challenge.
 */
public final class SendApprovalWithFlag extends A4.j implements G4.e_2 {
   public final AuthViewModel viewModel;
   public final String slot;
   public final byte[] challenge;
   /**
    * Passed unchanged as the fifth argument of generateKey; it has no other effect in this class.
    */
   public final boolean userVerified;

   public SendApprovalWithFlag(AuthViewModel viewModel, String slot, byte[] challenge, boolean userVerified, y4.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.slot = slot;
      this.challenge = challenge;
      this.userVerified = userVerified;
   }

   /**
    * The body's value is dropped, so this always returns kotlin.Unit.INSTANCE.
    */
   @Override
   public final Object h(Object scope, Object completion) {
      SendApprovalWithFlag task = (SendApprovalWithFlag) k((Q4.x_2) scope, (y4.d_2) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      task.n(unit);
      return unit;
   }

   @Override
   public final y4.d_2 k(Object value, y4.d_2 completion) {
      // The copy reuses viewModel and slot from this instance and takes the same challenge and
      // flag, so it does the same key work.
      byte[] challenge = this.challenge;
      boolean userVerified = this.userVerified;
      return new SendApprovalWithFlag(viewModel, slot, challenge, userVerified, completion);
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
      // Both checks come before deleteKey, so a null slot or challenge throws while the old
      // APPROVAL key is still present.
      Intrinsics.checkNotNullParameter(challenge, "attestationChallenge");
      KeySlot kind = KeySlot.APPROVAL;
      keyManager.deleteKey(kind, slot);
      keyManager.generateKey(kind, slot, true, challenge, userVerified, 0);
      return kotlin.Unit.INSTANCE;
   }
}
