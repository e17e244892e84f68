/*
 * Suspension record for setupMfa that keeps the resumed value and a state word.
 */
package device.api;

/**
 * Continuation state for {@link DeviceApi#setupMfa}.
 */

public final class EnrollContinuation extends A4.c_2 {
    public Object result;
    public int state;
    public final DeviceApi service;

    public EnrollContinuation(DeviceApi deviceService, A4.c_2 continuation) {
        super(continuation);
        this.service = deviceService;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // With the sign bit set, setupMfa is re-entered holding only this record.
        this.state |= Integer.MIN_VALUE;
        return this.service.setupMfa(null, null, this);
    }
}
