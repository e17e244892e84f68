// Stands in for compose-ui's AndroidView: the view its factory makes (once, then remembered) shows as a node named by the view's class.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

public final class AndroidView_androidKt {
    public static void AndroidView(Function1<Context, ? extends View> factory, O0.q_2 modifier, C0.p_2 composer) {
        Object view = composer.G();
        if (view == C0.l_2.a) {
            view = factory.invoke((Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
            composer.a0(view);
        }
        n1.j node = composer.leaf("AndroidView");
        node.description = view.getClass().getSimpleName();
        node.modify(modifier);
    }
}
