// Stands in for okhttp3.Protocol under its shrunk name (a is the real one).
package Z4;

import okhttp3.Protocol;

public enum r_2 {
    HTTP_1_0(Protocol.HTTP_1_0), HTTP_1_1(Protocol.HTTP_1_1);

    public final Protocol a;

    r_2(Protocol a) {
        this.a = a;
    }
}
