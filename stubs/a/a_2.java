// Stand-in for merged statics under one shrunk name; here compose-ui's stringResource, saveable's rememberSaveable, foundation's rememberScrollState and verticalScroll; okhttp3.TlsVersion.forJavaName (C).
package a;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static String P(int id, C0.p_2 composer) {
        return context(composer).getString(id);
    }

    public static String Q(int id, Object[] args, C0.p_2 composer) {
        return context(composer).getString(id, args);
    }

    private static Context context(C0.p_2 composer) {
        return (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
    }

    /** rememberSaveable: remembered while the inputs stay equal (nothing outlives the screen here). */
    public static Object N(Object[] inputs, Object saver, Function0<?> init, C0.p_2 composer, int changed, int mask) {
        composer.start("saveable");
        boolean invalid = false;
        for (Object input : inputs) invalid |= composer.f(input);
        Object v = composer.G();
        if (invalid || v == C0.l_2.a) {
            v = init.invoke();
            composer.a0(v);
        }
        composer.end();
        return v;
    }

    /** rememberScrollState */
    public static j0.w0_2 O(C0.p_2 composer) {
        Object v = composer.G();
        if (v == C0.l_2.a) {
            v = new j0.w0_2();
            composer.a0(v);
        }
        return (j0.w0_2) v;
    }

    /** verticalScroll: nothing scrolls here, every child is on the screen. */
    public static ui.UiModifier S(O0.q_2 modifier, j0.w0_2 state) {
        return (ui.UiModifier) modifier;
    }

    public static Z4.w_2 C(String javaName) {
        return new Z4.w_2(okhttp3.TlsVersion.Companion.forJavaName(javaName));
    }
}
