/*
 * Value object holding two keys and two proofs as non-null strings. Equality needs all four fields
 * to match. The hash mixes them in the order they are declared, so each field shapes the result.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;
import util.Patterns;

public final class KeyProofs {
   public final String publicKey;
   public final String requestKey;
   public final String proof;
   public final String requestProof;

   public KeyProofs(String publicKey, String requestKey, String proof, String requestProof) {
      // Each of the four values is checked for null here, so hashCode and toString use them
      // without guards.
      Intrinsics.checkNotNullParameter(publicKey, "publicKey");
      Intrinsics.checkNotNullParameter(requestKey, "requestKey");
      Intrinsics.checkNotNullParameter(proof, "proof");
      Intrinsics.checkNotNullParameter(requestProof, "requestProof");
      this.publicKey = publicKey;
      this.requestKey = requestKey;
      this.proof = proof;
      this.requestProof = requestProof;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyProofs)) {
         return false;
      } else {
         KeyProofs proofs = (KeyProofs) other;
         if (!Intrinsics.areEqual(this.publicKey, proofs.publicKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.requestKey, proofs.requestKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.proof, proofs.proof)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.requestProof, proofs.requestProof);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from publicKey's hash times 31. It then folds in requestKey and then proof through
      // Patterns.combineHash, each time with 31 as the middle argument. Finally it adds
      // requestProof's hash without a further multiply.
      int result = Patterns.combineHash(Patterns.combineHash(this.publicKey.hashCode() * 31, 31, this.requestKey), 31, this.proof);
      return this.requestProof.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "KeyProofs(publicKey=" + this.publicKey + ", requestKey=" + this.requestKey + ", proof=" + this.proof
         + ", requestProof=" + this.requestProof + ")";
   }
}
