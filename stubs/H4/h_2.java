// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name (M is the bound receiver).
package H4;

public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object M;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        M = receiver;
    }
}
