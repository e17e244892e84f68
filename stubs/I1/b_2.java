// Stand-in for compose-ui's Density at 1x: Dp to sp.
package I1;

public class b_2 {
    public long G(float dp) {
        return i3.b_2.G((int) dp);
    }
}
