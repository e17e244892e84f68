// Stands in for okhttp3.Handshake under its shrunk name, holding the real one.
package Z4;

import java.util.List;
import kotlin.jvm.functions.Function0;
import okhttp3.Handshake;

public final class j {
    public final Handshake handshake;

    public j(w_2 tlsVersion, f_2 cipherSuite, List localCertificates, Function0 peerCertificates) {
        handshake = new Handshake(tlsVersion.a, cipherSuite.a, localCertificates, peerCertificates);
    }
}
