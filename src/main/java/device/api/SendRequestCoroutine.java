/*
 * Runs one logical request for DeviceApiClient and yields an ApiResult. It refuses any origin that
 * fails the https check and then calls sendRequest. If the retry also returns ClockSkew, it gives
 * up with REJECTED instead of trying a third time. The offset it stores stays in the client's
 * clockSkews map, so later requests to that origin are signed with the corrected time on their
 * first attempt.
 */
package device.api;

import java.util.concurrent.ConcurrentHashMap;

import auth.signin.AuthMessage;
import auth.signin.AuthPatterns;
import org.json.JSONObject;

/**
 * Body of DeviceApiClient.request: sends once, and on a ClockSkew reply stores the origin's offset and
 * retries exactly once.
 */
public final class SendRequestCoroutine extends A4.j implements G4.e_2 {
    public final String origin;
    public final DeviceApiClient api;
    public final String path;
    public final JSONObject body;
    public final String deviceId;

    public SendRequestCoroutine(String origin, DeviceApiClient api, String path, JSONObject body, String deviceId, y4.d_2 continuation) {
        super(2, continuation);
        this.origin = origin;
        this.api = api;
        this.path = path;
        this.body = body;
        this.deviceId = deviceId;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // h builds a fresh copy through k and starts it with Unit as its input.
        return ((SendRequestCoroutine) k((Q4.x_2) obj, (y4.d_2) obj2)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y4.d_2 k(Object obj, y4.d_2 continuation) {
        return new SendRequestCoroutine(this.origin, this.api, this.path, this.body, this.deviceId, continuation);
    }

    @Override
    public final Object n(Object obj) {
        h5.l_2.D(obj);
        AuthMessage.validator.getClass();
        // An origin that fails the https check ends as NETWORK before any request is built.
        if (!AuthPatterns.isHttpsUrl(this.origin)) {
            return new Failure(ErrorCode.NETWORK);
        }
        DeviceApiClient api = this.api;
        String origin = this.origin;
        String path = this.path;
        JSONObject body = this.body;
        String deviceId = this.deviceId;
        ServerReply sendRequest = DeviceApiClient.sendRequest(api, origin, path, body, deviceId);
        if (sendRequest instanceof ClockSkew) {
            ConcurrentHashMap clockSkews = api.clockSkews;
            long serverTime = ((ClockSkew) sendRequest).serverTime;
            long now = System.currentTimeMillis() / 1000;
            // The offset is server seconds minus local seconds: a server time of 1060 and a local
            // time of 1000 store 60, which sendRequest adds to every later signed time for this
            // origin.
            clockSkews.put(origin, new Long(serverTime - now));
            sendRequest = DeviceApiClient.sendRequest(api, origin, path, body, deviceId);
        }
        if (sendRequest instanceof Done) {
            return ((Done) sendRequest).result;
        }
        if (sendRequest instanceof ClockSkew) {
            return new Failure(ErrorCode.REJECTED);
        }
        throw new Q4.p_2(0);
    }
}
