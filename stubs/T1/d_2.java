// Stand-in for androidx.lifecycle.ViewModelProvider (shrunk name) over the real one: r is get.
package T1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;

public final class d_2 {
    private final ViewModelProvider provider;

    public d_2(c.o_2 owner) {
        provider = ViewModelProvider.create(owner, owner.getDefaultViewModelProviderFactory(), owner.getDefaultViewModelCreationExtras());
    }

    @SuppressWarnings("unchecked")
    public ViewModel r(H4.e_2 kind) {
        return provider.get(JvmClassMappingKt.getKotlinClass((Class<ViewModel>) kind.getJClass()));
    }
}
