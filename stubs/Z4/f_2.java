// Stands in for okhttp3.CipherSuite under its shrunk name (b.c is forJavaName), holding the real one.
package Z4;

import okhttp3.CipherSuite;

public final class f_2 {
    public static final Companion b = new Companion();
    public final CipherSuite a;

    f_2(CipherSuite a) {
        this.a = a;
    }

    public static final class Companion {
        public f_2 c(String javaName) {
            return new f_2(CipherSuite.forJavaName(javaName));
        }
    }
}
