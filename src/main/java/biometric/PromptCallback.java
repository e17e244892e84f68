/*
 * Receives the prompt outcome and completes the object created by
 * BiometricAuth.authenticateInternal with an AuthResult. Both handlers clear
 * BiometricAuth.authInProgress first and complete only when continuation.x() returns true.
 */
package biometric;

import android.os.SystemClock;

import i3.b_2;
import kotlin.jvm.internal.Intrinsics;
import q.q_2;

public final class PromptCallback extends b_2 {
    public final boolean trackAuthTime;
    public final Q4.h_2 continuation;
    public final boolean useDeviceCredentialFallback;

    public PromptCallback(boolean trackAuthTime, Q4.h_2 continuation, boolean useDeviceCredentialFallback) {
        this.trackAuthTime = trackAuthTime;
        this.continuation = continuation;
        this.useDeviceCredentialFallback = useDeviceCredentialFallback;
    }

    @Override
    public final void N(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        BiometricAuth.authInProgress = false;
        if (this.continuation.x()) {
            Q4.h_2 cont = this.continuation;
            Object outcome = Cancelled.INSTANCE;
            // Codes 5 and 10 keep the Cancelled default, and 7 and 9 give LockedOut. 13 gives
            // Dismissed with device-credential fallback on and Cancelled otherwise. Any other code
            // gives FailedResult with the error text, for example code 11 becomes
            // Failed(message=errString).
            if (errorCode != 5) {
                if (errorCode != 7) {
                    if (errorCode != 13) {
                        if (errorCode != 9) {
                            if (errorCode != 10) {
                                outcome = new FailedResult(errString.toString());
                            }
                        } else {
                            outcome = LockedOut.INSTANCE;
                        }
                    } else if (this.useDeviceCredentialFallback) {
                        outcome = Dismissed.INSTANCE;
                    }
                } else {
                    outcome = LockedOut.INSTANCE;
                }
            }
            cont.t(outcome);
        }
    }

    @Override
    public final void O(q_2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        BiometricAuth.authInProgress = false;
        // The time is recorded when tracking was requested or when result.b equals 2, even if
        // tracking is off.
        if (this.trackAuthTime || result.b == 2) {
            BiometricAuth.lastAuthTime = Long.valueOf(SystemClock.elapsedRealtime());
        }
        if (this.continuation.x()) {
            this.continuation.t(new SuccessResult(result.a));
        }
    }
}
