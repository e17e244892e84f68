// Stand-in for merged classes (shrunk name): foundation's Image, a leaf showing its drawable and description (f); compose-ui's resources (I); kotlin.io.CloseableKt (s closeFinally); CameraX's rotated aspect ratio (z); HandlerCompat.createAsync (t).
package W2;

public final class a_2 {
    public static android.content.res.Resources I(C0.p_2 composer) {
        return ((android.content.Context) composer.k(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }

    public static void f(a1.b_2 painter, O0.q_2 modifier, String description, Object alignment, float alpha,
            Object colorFilter, C0.p_2 composer, int changed) {
        composer.image("Image", painter, description).modify(modifier);
    }

    public static void s(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static android.util.Rational z(int rotationDegrees, android.util.Rational ratio) {
        return rotationDegrees == 90 || rotationDegrees == 270 ? new android.util.Rational(ratio.getDenominator(), ratio.getNumerator()) : ratio;
    }

    public static android.os.Handler t(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }
}
