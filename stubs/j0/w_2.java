// Stand-in for foundation's BorderStroke.
package j0;

public final class w_2 {
    public w_2(float width, Object brush) {
    }
}
