/*
 * A continuation step, built from a completion and a context, that passes each resumed result
 * straight through unless it represents a failure.
 */
package app.functions;

import app.camera.CameraScreenUtils;

import app.continuations.ContinuationWithContext;

import app.coroutines.Continuation;

import app.coroutines.JsonObject;

public final class IdentityFunctionWithContext extends ContinuationWithContext {
   // Rethrows a failed result, otherwise hands it back unchanged.
   @Override
   public final Object n(Object $result) {
      CameraScreenUtils.throwIfFailure($result);
      return $result;
   }

   public IdentityFunctionWithContext(Continuation completion, JsonObject context) {
      // Both arguments go unchanged to the superclass constructor; this class keeps no fields of
      // its own.
      super(completion, context);
   }
}
