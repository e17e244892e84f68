/*
 * Runs one device request against the vault server as a coroutine body and handles a single
 * clock-skew retry inside it. invoke builds a fresh instance through create and runs
 * invokeSuspend, which checks deviceId, calls VaultClient.performRequest and, on a ClockSkewState,
 * records the server time offset in client.serverTimeOffsets before retrying once. It returns the
 * DoneState result or a FailResult, and throws for any other response type.
 */
package app.vault2;

import auth.signin.AuthPatterns;
import app.manifest.VaultFailure;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

/**
 * Запрос к /api/v1/vault/device; при расхождении часов с сервером
 * запоминает смещение и повторяет запрос один раз.
 */
public final class DeviceRequestContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiResult>, Object> {

    public final String deviceId;

    public final String pathSuffix;

    public final VaultClient client;

    public final String tenantId;

    public final String userId;

    public final String deviceKey;

    public final String clientSecret;

    /**
     * Non-null marks this call as carrying an earlier attempt; a clock skew is then reported as a
     * failure instead of being retried.
     */
    public final VersionedToken previousAttempt;

    public DeviceRequestContinuation(String deviceId,
                                     String pathSuffix,
                                     VaultClient client,
                                     String tenantId,
                                     String userId,
                                     String deviceKey,
                                     String clientSecret,
                                     VersionedToken previousAttempt,
                                     Continuation<?> continuation) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, (Continuation<Object>) continuation);
        this.deviceId = deviceId;
        this.pathSuffix = pathSuffix;
        this.client = client;
        this.tenantId = tenantId;
        this.userId = userId;
        this.deviceKey = deviceKey;
        this.clientSecret = clientSecret;
        this.previousAttempt = previousAttempt;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiResult> continuation) {
        // Each invoke works on a new instance with the same captured fields, so no state carries
        // over between runs.
        return ((DeviceRequestContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation<?> continuation) {
        Continuation continuationUnit = new DeviceRequestContinuation(this.deviceId, this.pathSuffix, this.client, this.tenantId, this.userId, this.deviceKey, this.clientSecret, this.previousAttempt, continuation);
        return continuationUnit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumption with a failure is rethrown before any work starts.
        ResultKt.throwOnFailure(result);

        // A deviceId rejected by AuthPatterns fails with code 14 and no request is sent.
        if (!AuthPatterns.isAllowed(this.deviceId)) {
            return new FailResult(new VaultFailure(0, 14, null));
        } else {
            // pathSuffix is appended as given, e.g. "/keys" yields /api/v1/vault/device/keys.
            @NotNull String path = "/api/v1/vault/device" + this.pathSuffix;

            ClientResponse outcome = VaultClient.performRequest(this.client, this.deviceId, this.tenantId, this.userId, path, this.deviceKey, this.clientSecret, this.previousAttempt);
            ClientResponse stepOne = outcome;

            ClockSkewState skew;

            if (stepOne instanceof ClockSkewState) {
                skew = (ClockSkewState) stepOne;
                // The offset is server time minus local time in whole seconds: serverTime 1000
                // against a local 990 stores 10 under deviceId, overwriting any earlier offset for
                // that device.
                this.client.serverTimeOffsets.put(this.deviceId, skew.serverTime - System.currentTimeMillis() / 1000);

                // Only one retry per chain: if this call already had a previous attempt, the skew
                // is returned at once as a 401 failure with code 12.
                if (this.previousAttempt != null) {
                    return new FailResult(new VaultFailure(401, 12, "CLOCK_SKEW"));
                }

                // The retry passes null as the previous attempt; a second skew falls through to
                // the CLOCK_SKEW failure below.
                outcome = VaultClient.performRequest(this.client, this.deviceId, this.tenantId, this.userId, path, this.deviceKey, this.clientSecret, null);
            }

            if (outcome instanceof DoneState) {
                ApiResult result2 = ((DoneState) outcome).result;
                return result2;
            } else if (outcome instanceof ClockSkewState) {
                return new FailResult(new VaultFailure(401, 12, "CLOCK_SKEW"));
            } else {
                // Any other ClientResponse type ends in NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
