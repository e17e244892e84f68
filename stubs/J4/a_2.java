// Stands in for R8-merged helpers under one shrunk name: w is okhttp3.MediaType.get.
package J4;

public final class a_2 {
    public static Z4.o_2 w(String type) {
        return new Z4.o_2(okhttp3.MediaType.get(type));
    }
}
