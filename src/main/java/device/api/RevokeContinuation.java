/*
 * Suspension record for confirmMfa; n is declared to throw JSONException.
 */
package device.api;

import org.json.JSONException;

/**
 * Continuation state for {@link DeviceApi#confirmMfa}.
 */

public final class RevokeContinuation extends A4.c_2 {
    public Object result;
    public int state;
    public final DeviceApi service;

    public RevokeContinuation(DeviceApi deviceService, A4.c_2 continuation) {
        super(continuation);
        this.service = deviceService;
    }

    @Override
    public final Object n(Object obj) throws JSONException {
        this.result = obj;
        // The sign bit of state is set before confirmMfa is re-entered with five nulls and this
        // object.
        this.state |= Integer.MIN_VALUE;
        return this.service.confirmMfa(null, null, null, null, null, this);
    }
}
