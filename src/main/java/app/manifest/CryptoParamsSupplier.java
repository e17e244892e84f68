/*
 * Zero-argument supplier whose kind picks the result. Kind 0 builds ECParameterSpec for the named
 * curve secp256r1 through AlgorithmParameters. Kinds 1 and 2 create C0.d_2.J holders starting at
 * "" and FALSE. Any other kind returns s4.c_2.c. Anything thrown inside, checked or not, leaves
 * a() unchanged through rethrow.
 */
package app.manifest;

import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class CryptoParamsSupplier implements G4.a_2 {
    public final int kind;

    public CryptoParamsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    // A provider lookup failure or a bad spec from init or getParameterSpec is
                    // caught below and rethrown as it is.
                    AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance("EC");
                    algorithmParameters.init(new ECGenParameterSpec("secp256r1"));
                    Object parameterSpec = algorithmParameters.getParameterSpec(ECParameterSpec.class);
                    return (ECParameterSpec) parameterSpec;
                case 1:
                    return C0.d_2.J("", C0.Z_2.Q);
                case 2:
                    return C0.d_2.J(Boolean.FALSE, C0.Z_2.Q);
                default:
                    return s4.c_2.c;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the outer throw exists only so the method compiles.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
