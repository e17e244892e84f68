/*
 * Resumption record for fetchDeviceState, holding the resumed value, a state word and an api slot.
 */
package device.api;

/**
 * Continuation state for {@link DeviceApi#fetchDeviceState}.
 */

public final class ResolveContinuation extends A4.c_2 {
    public DeviceApi api;
    public Object result;
    public int state;
    public final DeviceApi service;

    public ResolveContinuation(DeviceApi deviceService, A4.c_2 continuation) {
        super(continuation);
        this.service = deviceService;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The top bit goes on state before fetchDeviceState runs again with two nulls and this
        // record.
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchDeviceState(null, null, this);
    }
}
