// Stand-in for a merged class (shrunk name); here androidx.lifecycle.ViewModelLazy: M the class, N/O/P the store, factory and extras producers.
package D;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    public H4.e_2 M;
    public Object N;
    public Object O;
    public Object P;

    public h_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object getValue() {
        return new ViewModelLazy(JvmClassMappingKt.getKotlinClass(M.getJClass()), (Function0) N, (Function0) O, (Function0) P).getValue();
    }
}
