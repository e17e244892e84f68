package app.auth;

/** A tab's icon: its drawable, with the number of waiting items beside it when there are any. */
public final class TabItemLambda implements G4.e_2 {
    public final int count;
    public final z0.E_2 scheme;
    public final TabItem tabItem;

    public TabItemLambda(int count, z0.E_2 scheme, TabItem tabItem) {
        this.count = count;
        this.scheme = scheme;
        this.tabItem = tabItem;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        C0.p_2 composer = (C0.p_2) composerArg;
        new ComposeContent(0, tabItem).g(androidx.compose.foundation.layout.a_2.a, composer, 0);
        if (count > 0) {
            z0.h1_2.b(String.valueOf(count), null, scheme.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
