/*
 * Resumption record for sendAction that keeps the last resumed value and a state word.
 */
package device.api;

import org.json.JSONException;

/**
 * Continuation state for {@link DeviceApi#sendAction}.
 */

public final class ClaimContinuation extends A4.c_2 {
    public Object result;
    public int state;
    public final DeviceApi service;

    public ClaimContinuation(DeviceApi deviceService, A4.c_2 continuation) {
        super(continuation);
        this.service = deviceService;
    }

    @Override
    public final Object n(Object obj) throws JSONException {
        this.result = obj;
        // The top bit is set before sendAction is re-entered, receiving only this object, five
        // nulls and a zero long.
        this.state |= Integer.MIN_VALUE;
        return this.service.sendAction(null, null, null, null, 0L, null, this);
    }
}
