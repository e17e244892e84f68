/*
 * Session and device events, each paired with a snake_case string, such as SESSION_END with
 * session_end.
 */
package auth.signin;

public enum SessionEvent {
    SESSION_END("session_end"),
    SESSIONS_END_ALL("sessions_end_all"),
    DEVICE_REMOVE("device_remove"),
    QR_SIGNIN_OFF("qr_signin_off");

    public final String value;

    private SessionEvent(String value) {
        this.value = value;
    }
}
