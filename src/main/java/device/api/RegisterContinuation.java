/*
 * Suspension record for claimQrSignin with extra slots for api, code and account.
 */
package device.api;

/**
 * Continuation state for {@link DeviceApi#claimQrSignin}.
 */

public final class RegisterContinuation extends A4.c_2 {
    public DeviceApi api;
    /**
     * code, account and api are never set by this class; only n writes result and state.
     */
    public String code;
    public String account;
    public Object result;
    public int state;
    public final DeviceApi service;

    public RegisterContinuation(DeviceApi deviceService, A4.c_2 continuation) {
        super(continuation);
        this.service = deviceService;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The sign bit goes on state before claimQrSignin is re-entered with four nulls and this
        // record.
        this.state |= Integer.MIN_VALUE;
        return this.service.claimQrSignin(null, null, null, null, this);
    }
}
