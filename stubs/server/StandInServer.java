// Stands in for the app's servers: one HTTPS server on loopback with a certificate made at start and a table of routes.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.json.JSONObject;

/**
 * Serves requests for the app's hosts from one loopback HTTPS server, whose certificate is made at
 * start and names each host; the server's address and a PEM copy of that certificate go into the
 * auth.server and auth.server.cert system properties. Routes are tried in the order they were
 * added. Only the first route whose method and whole path match runs, and it runs while holding
 * the device lock, so no two handlers run at once. If no route matches, the reply is 404
 * NOT_FOUND. A Refusal sends its own reply, and any other exception gives a 500 carrying the
 * exception's text.
 */
public final class StandInServer {
    /** The app's hosts; the certificate names each and the HTTP stand-in (Z4.q_2) sends them all here. */
    public static final String[] HOSTS = {"accounts.acme.example", "accounts.example", "accounts.company.example", "app.company.example"};

    public interface Route {
        Reply handle(Call call) throws Exception;
    }

    /** One request: origin is https:// plus the Host header; params are the path's {} segments. */
    public static final class Call {
        public final HttpExchange exchange;
        public final String method, path, origin;
        public final List<String> params = new ArrayList<>();
        public final byte[] body;

        Call(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.origin = "https://" + exchange.getRequestHeaders().getFirst("Host");
            this.body = body;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JSONObject json() throws Exception {
            return body.length == 0 ? new JSONObject() : new JSONObject(new String(body, StandardCharsets.UTF_8));
        }
    }

    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply json(int status, JSONObject json) {
            return new Reply(status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        public static Reply ok(JSONObject json) {
            return json(200, json);
        }

        public static Reply error(int status, String code) throws Exception {
            return json(status, new JSONObject().put("code", code));
        }
    }

    /** Thrown by a route to answer with this reply. */
    public static final class Refusal extends Exception {
        public final Reply reply;

        public Refusal(Reply reply) {
            this.reply = reply;
        }
    }

    private static StandInServer running;
    private final List<Object[]> routes = new ArrayList<>();
    public final DeviceRoutes device = new DeviceRoutes(this);
    public final VaultRoutes vault = new VaultRoutes(this);
    public final UpdateRoutes update = new UpdateRoutes(this);

    /** Starts the server once per class loader and sets auth.server and auth.server.cert for the HTTP stand-in. */
    public static synchronized StandInServer start() throws Exception {
        if (running == null) {
            running = new StandInServer();
        }
        return running;
    }

    private StandInServer() throws Exception {
        HeldCertificate.Builder cert = new HeldCertificate.Builder().commonName("stand-in");
        for (String host : HOSTS) {
            cert.addSubjectAlternativeName(host);
        }
        HeldCertificate held = cert.build();
        HttpsServer http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(new HandshakeCertificates.Builder().heldCertificate(held).build().sslContext()));
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        File pem = File.createTempFile("stand-in", ".pem");
        pem.deleteOnExit();
        Files.writeString(pem.toPath(), held.certificatePem());
        System.setProperty("auth.server", http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort());
        System.setProperty("auth.server.cert", pem.getPath());
    }

    /** Adds a route; {} in the path matches one segment and is handed on in Call.params. */
    public void route(String method, String path, Route route) {
        routes.add(new Object[] {method, Pattern.compile(path.replace("{}", "([^/]+)")), route});
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange, exchange.getRequestBody().readAllBytes());
            reply = Reply.error(404, "NOT_FOUND");
            for (Object[] r : routes) {
                Matcher m = ((Pattern) r[1]).matcher(call.path);
                if (r[0].equals(call.method) && m.matches()) {
                    for (int i = 1; i <= m.groupCount(); i++) {
                        call.params.add(m.group(i));
                    }
                    synchronized (device) {
                        reply = ((Route) r[2]).handle(call);
                    }
                    break;
                }
            }
        } catch (Refusal r) {
            reply = r.reply;
        } catch (Exception e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
