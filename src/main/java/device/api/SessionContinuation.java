/*
 * Resumption record for fetchApprovals with slots for api and deviceId.
 */
package device.api;

/**
 * Continuation state for {@link DeviceApi#fetchApprovals}.
 */

public final class SessionContinuation extends A4.c_2 {
    public DeviceApi api;
    public String deviceId;
    public Object result;
    public int state;
    public final DeviceApi service;

    public SessionContinuation(DeviceApi deviceService, A4.c_2 continuation) {
        super(continuation);
        this.service = deviceService;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the sign bit, then re-enters fetchApprovals with two nulls and this record;
        // deviceId and api are not written here.
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchApprovals(null, null, this);
    }
}
