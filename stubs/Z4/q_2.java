// Stands in for okhttp3.OkHttpClient under its shrunk name. With -Dauth.server=host:port and -Dauth.server.cert=PEM file set
// (the stand-in server sets both), every host is reached at that address and that certificate is the one trusted.
package Z4;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

public class q_2 extends OkHttpClient {
    public q_2(p_2 b) {
        super(builder(b));
    }

    private static OkHttpClient.Builder builder(p_2 b) {
        OkHttpClient.Builder o = new OkHttpClient.Builder()
                .connectTimeout(b.s, TimeUnit.MILLISECONDS).readTimeout(b.t, TimeUnit.MILLISECONDS)
                .writeTimeout(b.t, TimeUnit.MILLISECONDS).callTimeout(b.r, TimeUnit.MILLISECONDS)
                .followRedirects(b.h).followSslRedirects(b.i);
        String server = System.getProperty("auth.server");
        if (server == null) {
            return o;
        }
        int colon = server.lastIndexOf(':');
        // Throws here, outside the catch, when the value lacks a colon or its port is not a
        // number.
        InetSocketAddress target = new InetSocketAddress(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
        try (InputStream in = new FileInputStream(System.getProperty("auth.server.cert"))) {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("server", CertificateFactory.getInstance("X.509").generateCertificate(in));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, tmf.getTrustManagers(), null);
            return o.dns(host -> List.of(target.getAddress()))
                    .socketFactory(new Redirect(target))
                    .sslSocketFactory(tls.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0]);
        } catch (Exception e) {
            // A missing certificate property or an unreadable file ends in this exception while
            // the client is built.
            throw new IllegalStateException("auth.server.cert", e);
        }
    }

    private static final class Redirect extends SocketFactory {
        private final InetSocketAddress target;

        Redirect(InetSocketAddress target) {
            this.target = target;
        }

        public Socket createSocket() {
            return new Socket() {
                public void connect(SocketAddress address, int timeout) throws IOException {
                    super.connect(target, timeout);
                }
            };
        }

        public Socket createSocket(String host, int port) throws IOException {
            return new Socket(target.getAddress(), target.getPort());
        }

        /**
         * The local address and port are dropped, not bound as a plain SocketFactory would.
         */
        public Socket createSocket(String host, int port, InetAddress local, int localPort) throws IOException {
            return createSocket(host, port);
        }

        public Socket createSocket(InetAddress host, int port) throws IOException {
            return createSocket("", port);
        }

        public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) throws IOException {
            return createSocket("", port);
        }
    }
}
