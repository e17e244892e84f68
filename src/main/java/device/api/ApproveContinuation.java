/*
 * Holds the suspended state of linkDevice so that the call can be resumed later.
 */
package device.api;

import org.json.JSONException;

/**
 * Continuation state for {@link DeviceApi#linkDevice}.
 */

public final class ApproveContinuation extends A4.c_2 {
    public Object result;
    public int state;
    public final DeviceApi service;

    public ApproveContinuation(DeviceApi deviceService, A4.c_2 continuation) {
        super(continuation);
        this.service = deviceService;
    }

    @Override
    public final Object n(Object obj) throws JSONException {
        this.result = obj;
        // The sign bit of state is set before linkDevice is re-entered with this object as the
        // last argument and null for every other argument.
        this.state |= Integer.MIN_VALUE;
        return this.service.linkDevice(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
