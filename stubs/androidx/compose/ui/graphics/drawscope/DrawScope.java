// Stands in for compose-ui's DrawScope under its shrunk members (M toPx of dp, d size, f drawArc, o drawCircle with defaults); the stand-in renderer draws nothing.
package androidx.compose.ui.graphics.drawscope;

public interface DrawScope {
    float M(int dp);

    long d();

    static void f(DrawScope scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, Object style, int defaults) {
    }

    static void o(DrawScope scope, long color, float radius, long center, Object style, int defaults) {
    }
}
