/*
 * Value class for one signed row: an int counter, the body, the signer's id, the signature, and
 * the signer's two key strings. Equality compares all six fields. hashCode folds them in
 * declaration order of the constructor, and toString prints every field, including the signature
 * and keys.
 */
package app.manifest;

import kotlin.jvm.internal.Intrinsics;

public final class ManifestRow {
    public final String body;
    public final int counter;
    public final String signature;
    public final String signerEncKey;
    public final String signerId;
    public final String signerSigKey;

    public ManifestRow(int counter, String body, String signerId, String signature, String signerEncKey, String signerSigKey) {
        this.counter = counter;
        this.body = body;
        this.signerId = signerId;
        this.signature = signature;
        this.signerEncKey = signerEncKey;
        this.signerSigKey = signerSigKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestRow)) {
            return false;
        }
        ManifestRow manifestRow = (ManifestRow) obj;
        // The cheap int comparison of counter runs first, then the five strings are compared with
        // null-tolerant areEqual.
        if (this.counter != manifestRow.counter || !Intrinsics.areEqual(this.body, manifestRow.body) || !Intrinsics.areEqual(this.signerId, manifestRow.signerId) || !Intrinsics.areEqual(this.signature, manifestRow.signature) || !Intrinsics.areEqual(this.signerEncKey, manifestRow.signerEncKey) || !Intrinsics.areEqual(this.signerSigKey, manifestRow.signerSigKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold runs counter, body, signerId, signature, signerEncKey, with signerSigKey added
        // last. signerSigKey's hashCode is called directly, so it must not be null.
        return this.signerSigKey.hashCode() + j0.t_2.b(j0.t_2.b(j0.t_2.b(j0.t_2.b(Integer.hashCode(this.counter) * 31, 31, this.body), 31, this.signerId), 31, this.signature), 31, this.signerEncKey);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManifestRow(counter=");
        sb.append(this.counter);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", signerId=");
        sb.append(this.signerId);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", signerEncKey=");
        sb.append(this.signerEncKey);
        sb.append(", signerSigKey=");
        // The last field and the closing parenthesis go to B.t_2.i to finish the string.
        return B.t_2.i(sb, this.signerSigKey, ")");
    }
}
