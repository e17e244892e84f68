/*
 * Suspension record for fetchHistory with an extra DeviceApi slot.
 */
package device.api;

/**
 * Continuation state for {@link DeviceApi#fetchHistory}.
 */

public final class PollContinuation extends A4.c_2 {
    /**
     * Not assigned anywhere in this class.
     */
    public DeviceApi api;
    public Object result;
    public int state;
    public final DeviceApi service;

    public PollContinuation(DeviceApi deviceService, A4.c_2 continuation) {
        super(continuation);
        this.service = deviceService;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the high bit of state, then re-enters fetchHistory with two nulls and itself.
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchHistory(null, null, this);
    }
}
