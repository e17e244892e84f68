/*
 * Immutable pair of a key-derivation algorithm name and an iteration count, with value equality
 * over both fields.
 */
package app.manifest;

import kotlin.jvm.internal.Intrinsics;

public final class VaultKdf {
    public final String algorithm;
    public final int iterations;

    public VaultKdf(String algorithm, int iterations) {
        this.algorithm = algorithm;
        this.iterations = iterations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultKdf)) {
            return false;
        }
        VaultKdf vaultKdf = (VaultKdf) obj;
        return Intrinsics.areEqual(this.algorithm, vaultKdf.algorithm) && this.iterations == vaultKdf.iterations;
    }

    @Override
    public final int hashCode() {
        // Example: an algorithm whose hashCode is 7 with 100000 iterations gives 7 * 31 + 100000 =
        // 100217.
        return Integer.hashCode(this.iterations) + (this.algorithm.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VaultKdf(alg=");
        sb.append(this.algorithm);
        sb.append(", iterations=");
        sb.append(this.iterations);
        sb.append(")");
        return sb.toString();
    }
}
