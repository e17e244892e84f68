// Stand-in for the viewModels() producer lambdas (shrunk name): 4 the default factory, 5 the store, 6 the creation extras.
package c;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<Object> {
    private final o_2 activity;
    private final int id;

    public n_2(o_2 activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 5:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
