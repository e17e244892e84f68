// Stand-in for compose-ui's Painter: here the drawable resource it would paint.
package a1;

public class b_2 {
    public final int resId;

    public b_2(int resId) {
        this.resId = resId;
    }
}
