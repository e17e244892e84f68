// Stand-in for androidx.activity.ComponentActivity (shrunk name): an Activity with lifecycle, saved-state, result and view-model registries.
package c;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class o_2 extends Activity implements t_2, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final v_2 L = new v_2(this);
    public final e.a_2 M = new e.a_2();
    public final SavedState O = new SavedState();
    public final AtomicInteger S = new AtomicInteger();
    public final m_2 T = new m_2(this);
    public final List<Consumer<Object>> W = new CopyOnWriteArrayList<>();
    private final List<Consumer<Object>> configurationListeners = new CopyOnWriteArrayList<>();
    public l2.p_2 hostCallbacks;
    private ViewModelStore viewModelStore;

    public static final class SavedState {
        public final m.t_2 O = new m.t_2();
    }

    public final void j(Consumer<Object> listener) {
        configurationListeners.add(listener);
    }

    @Override
    public Lifecycle getLifecycle() {
        return L;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Application application = getApplication();
        return new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(KClass<V> kind, CreationExtras extras) {
                Class<V> type = JvmClassMappingKt.getJavaClass(kind);
                try {
                    return AndroidViewModel.class.isAssignableFrom(type)
                            ? type.getConstructor(Application.class).newInstance(application)
                            : type.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + type, e);
                }
            }
        };
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        M.b = this;
        for (g_2 listener : M.a) listener.a(this);
        super.onCreate(savedInstanceState);
        L.d(n_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        L.d(n_2.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        L.d(n_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        L.d(n_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        L.d(n_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        L.d(n_2.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
        M.b = null;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        O.O.save(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Consumer<Object> listener : configurationListeners) listener.accept(newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Consumer<Object> listener : W) listener.accept(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grantResults);
        if (!T.a(requestCode, RESULT_OK, data)) super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
