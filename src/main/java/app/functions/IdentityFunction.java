package app.functions;

import app.continuations.JsonString;

import app.camera.CameraScreenUtils;

import app.coroutines.Continuation;

public final class IdentityFunction extends JsonString {
   // Rethrows a failed result, otherwise hands it back unchanged.
   @Override
   public final Object n(Object $result) {
      // Must run before the return, or a failed result would be passed on as a normal value.
      CameraScreenUtils.throwIfFailure($result);
      return $result;
   }

   public IdentityFunction(Continuation completion) {
      super(completion);
   }
}
