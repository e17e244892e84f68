// Stand-in for a merged class (shrunk name): androidx.lifecycle.ViewModelLazy (M class; N/O/P store, factory, extras) and okhttp3.Request.Builder (K url, z header, B method, o build).
package D;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import okhttp3.Request;

public final class h_2 {
    public H4.e_2 M;
    public Object N;
    public Object O;
    public Object P;

    private Request.Builder request;

    public h_2() {
    }

    public h_2(int kind) {
        request = new Request.Builder();
    }

    public void K(String url) {
        request.url(url);
    }

    public void z(String name, String value) {
        request.header(name, value);
    }

    public void B(String method, okhttp3.RequestBody body) {
        request.method(method, body);
    }

    public Request o() {
        return request.build();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object getValue() {
        return new ViewModelLazy(JvmClassMappingKt.getKotlinClass(M.getJClass()), (Function0) N, (Function0) O, (Function0) P).getValue();
    }
}
