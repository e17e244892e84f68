// Stand-in for compose-ui's SolidColor brush.
package V0;

public final class O_2 {
    public final long a;

    public O_2(long color) {
        a = color;
    }
}
