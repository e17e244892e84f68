package com.talbenia.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.signin.AppServices;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches the manifest's launcher activity under Robolectric, as a phone would, and prints the screen.
 * Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * The app's servers answer from server.StandInServer; -Dserver.data=link,approval,renewal,qr,vault makes test data on it.
 * -Dclicks=Unlock,Settings clicks those texts in turn before the screen is printed (back presses Back), letting the app's
 * work settle after each; permission requests are granted (-Dpermissions=deny refuses them). -Dlinked=true starts the
 * phone linked to the stand-in server's account. The camera sees -Dcamera.text (a code's text; of several separated by
 * spaces, the next each time it starts) or the image -Dcamera.frame names; -Dscan=link,qr shows it what -Dserver.data made.
 * The sensor answers every biometric prompt shown: -Dbiometric=success (the default), or an error code (5 cancelled,
 * 7 locked out, 13 the negative button).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        keystore.AndroidKeyStore.install();
        String sensor = System.getProperty("biometric", "success");
        MessageQueue.IdleHandler answer = () -> {
            if (ShadowBiometricPrompt.getCurrentPrompt() == null) return true;
            System.out.println("Biometric prompt answered: " + sensor);
            if (sensor.equals("success")) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            else ShadowBiometricPrompt.authenticateCurrentSessionWithError(Integer.parseInt(sensor), "sensor");
            return true;
        };
        Looper.getMainLooper().getQueue().addIdleHandler(answer);
        server.StandInServer servers = server.StandInServer.start();
        String data = servers.device.testData(System.getProperty("server.data", "")) + servers.vault.testData(System.getProperty("server.data", ""));
        System.out.print(data);
        StringBuilder codes = new StringBuilder();
        for (String name : System.getProperty("scan", "").split(",")) {
            Matcher code = Pattern.compile("(?m)^" + Pattern.quote(name) + ".*?(inko-[^\\s,]+)").matcher(data);
            if (!name.isEmpty() && code.find()) codes.append(codes.length() > 0 ? " " : "").append(code.group(1));
        }
        if (codes.length() > 0) System.setProperty("camera.text", codes.toString());
        if (Boolean.getBoolean("linked")) {
            AppServices container = ((AuthApp) RuntimeEnvironment.getApplication()).getContainer();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> server.LinkedAccountKt.linkAccount(container, "0123456789abcdef", done));
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("No launcher activity in the manifest yet; application " + app.getClass().getName());
            return;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        System.out.println("Launched " + cls.getName());
        for (String text : System.getProperty("clicks", "").split(",")) {
            if (text.isEmpty()) continue;
            o1.f0_2 screen = (o1.f0_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            if (text.equals("back")) screen.back();
            else screen.click(text);
            System.out.println("Clicked " + text);
            settle(activity, answer);
        }
        dump(activity.getWindow().getDecorView(), "");
    }

    /** Lets the app's work finish (its threads, its timers on a clock moved a few seconds on), answering prompts and permission requests. */
    private static void settle(Activity activity, MessageQueue.IdleHandler answer) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                boolean grant = !System.getProperty("permissions", "grant").equals("deny");
                if (grant) Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                System.out.println((grant ? "Permission granted: " : "Permission denied: ") + String.join(", ", request.requestedPermissions));
            }
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started != null && "android.settings.MANAGE_UNKNOWN_APP_SOURCES".equals(started.getAction())) {
                boolean allow = !System.getProperty("permissions", "grant").equals("deny");
                Shadows.shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(allow);
                System.out.println("Installs from this app " + (allow ? "allowed" : "refused"));
            }
            answer.queueIdle();
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static ShadowActivity.PermissionsRequest answered;

    private static void dump(View v, String indent) {
        if (v instanceof o1.f0_2) {
            System.out.print(((o1.f0_2) v).dump());
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
