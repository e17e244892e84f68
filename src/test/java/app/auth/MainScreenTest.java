/*
 * Drives MainActivity under Robolectric from the package's launch intent and checks the main
 * screen through its AuthViewModel and the o1.f0_2 root view's dump(), click() and mode. start()
 * prepares every test: it installs keystore.AndroidKeyStore, starts the server, builds the
 * activity and keeps the content view's first child as the screen. Every test passes the lock gate
 * with unlock(), the first after checking the gate itself. Checks look for a text wrapped in
 * double quotes in the dump, so a text matches only where the dump quotes it whole, not inside a
 * longer string.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;
import app.signin.Approve;
import app.signin.AuthViewModel;
import app.signin.MessageLevel;
import app.signin.Notice;
import app.signin.Screen;
import auth.signin.SigninType;
import com.talbenia.auth.MainActivity;
import device.api.Approval;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

/** The main screen, started as the launcher starts the app (the app lock on): its gate, tabs, pages and notice. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AuthViewModel vm;
    private o1.f0_2 screen;

    @Before
    public void start() throws Exception {
        // Both run before buildActivity, so they are in place by the time the activity's setup
        // reaches them.
        keystore.AndroidKeyStore.install();
        server.StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent makes start-up take the same path as a tap on the home screen icon,
        // rather than a bare intent for the class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        vm = activity.getMainViewModel();
        // The screen is the content view's first child cast to o1.f0_2; any other root view would
        // fail here with ClassCastException, before any test runs.
        screen = (o1.f0_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Unlocks through the gate's button, the fingerprint prompt passed. */
    private void unlock() {
        // Unlock raises the biometric prompt, the shadow passes it, and idling the main looper
        // lets the result reach the screen before the next dump.
        screen.click("Unlock");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsTheLockGateThenTheHeaderAndTheTabs() {
        String gate = screen.dump();
        // The gate must show and the Settings tab must not yet; the whole dump is the failure
        // message, so a failed check prints what was on screen.
        assertTrue(gate, gate.contains("\"The app is locked.\"") && !gate.contains("\"Settings\""));
        unlock();
        String shown = screen.dump();
        for (String text : new String[]{"Authenticator", "Approvals", "Codes", "Activity", "Settings", "No sign-in requests right now."}) {
            assertTrue(text + " in\n" + shown, shown.contains("\"" + text + "\""));
        }
        // The Vault tab must stay hidden on this start.
        assertFalse(shown, shown.contains("\"Vault\""));
    }

    @Test
    public void eachTabOpensByItsClickAndShowsItsPage() {
        unlock();
        screen.click("Codes");
        assertEquals(Screen.AUTHENTICATOR, vm.getMode());
        assertTrue(screen.dump().contains("\"No codes on this phone yet.\""));
        screen.click("Activity");
        assertEquals(Screen.NOTIFICATIONS, vm.getMode());
        screen.click("Settings");
        assertEquals(Screen.SETTINGS, vm.getMode());
        assertTrue(screen.dump().contains("\"App lock\""));
        screen.click("Approvals");
        assertEquals(Screen.MFA, vm.getMode());
    }

    @Test
    public void settingsRowsOpenTheirPagesAndBackCloses() {
        unlock();
        screen.click("Settings");
        screen.click("Appearance");
        assertTrue(screen.dump().contains("\"System default\""));
        // Back returns to the Settings list, recognised by its App lock row.
        screen.click("Back");
        assertTrue(screen.dump().contains("\"App lock\""));
    }

    @Test
    public void aNoticeShowsAboveThePageUntilDismissed() {
        unlock();
        // The expected text is read from the app's resources by the same id the notice carries, so
        // the check holds whatever the wording is.
        vm.setMessage(new Notice(2131821058, MessageLevel.ERROR, null));
        String notice = RuntimeEnvironment.getApplication().getString(2131821058);
        assertTrue(screen.dump().contains("\"" + notice + "\""));
        screen.click("Dismiss");
        assertFalse(screen.dump().contains("\"" + notice + "\""));
    }

    @Test
    public void aWaitingApprovalIsRemindedOnItsTabAndOpensItsPrompt() {
        unlock();
        // The expiry is 90000 ms past the current elapsed time, which the prompt shows as 1:30 (90
        // s = 1 min 30 s).
        Approval approval = new Approval("device-1", "approval-1", SigninType.SIGN_IN, List.of("17", "42", "63"), "nonce", "203.0.113.7",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) Chrome/120.0", "2026-12-16T10:00:00Z", SystemClock.elapsedRealtime() + 90_000);
        // Setting the approvals state directly replaces the empty-list text with the reminder.
        vm.getApprovalsState().setValue(List.of(approval));
        assertFalse(screen.dump().contains("\"No sign-in requests right now.\""));
        screen.click("Show request");
        // Show request must open an Approve screen for this approval with a null second value.
        assertEquals(new Approve(approval, null), vm.getScreen());
        String prompt = screen.dump();
        assertTrue(prompt, prompt.contains("\"Chrome in Windows\"") && prompt.contains("\"Expires in 1:30\""));
    }
}
