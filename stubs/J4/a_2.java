// Stands in for R8-merged helpers under one shrunk name: w is okhttp3.MediaType.get; I is compose-ui's painterResource; b packs two ints into a long (the third argument is the defaults mask); s compares two compose-ui KeyEventTypes.
package J4;

public final class a_2 {
    public static Z4.o_2 w(String type) {
        return new Z4.o_2(okhttp3.MediaType.get(type));
    }

    public static a1.b_2 I(int id, C0.p_2 composer, int changed) {
        return new a1.b_2(id);
    }

    public static long b(int first, int second, int defaults) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    public static boolean s(int first, int second) {
        return first == second;
    }
}
