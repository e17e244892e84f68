// Stands in for the app's update service: the version the device API offers (its app_update) and the download, /downloads/auth.apk.
package server;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import org.json.JSONObject;
import server.StandInServer.Reply;

public final class UpdateRoutes {
    private final DeviceRoutes device;
    private volatile byte[] apk;

    UpdateRoutes(StandInServer s) {
        device = s.device;
        s.route("GET", "/downloads/auth.apk", c -> apk == null ? Reply.error(404, "NOT_FOUND")
                : new Reply(200, "application/vnd.android.package-archive", apk));
    }

    /** Offers a new version: app_update names it with the size and SHA-256 of these bytes, and the download serves them. */
    public String publish(String versionName, int versionCode, byte[] bytes) throws Exception {
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            sha.append(String.format("%02x", b & 255));
        }
        synchronized (device) {
            apk = bytes;
            device.account.put("app_update", new JSONObject().put("version_name", versionName).put("version_code", versionCode)
                    .put("sha256", sha).put("size_bytes", bytes.length).put("published_at", Instant.now().toString()));
        }
        return "update: " + versionName + " (" + versionCode + "), " + bytes.length + " bytes, SHA-256 " + sha;
    }

    /** Version 0.7.0 (7): a package of 300 KB made at random. */
    public String publish() throws Exception {
        byte[] bytes = new byte[300_000];
        new SecureRandom().nextBytes(bytes);
        return publish("0.7.0", 7, bytes);
    }

    /** What the download serves from now on, while app_update still names the published version. */
    public void serve(byte[] bytes) {
        apk = bytes;
    }
}
