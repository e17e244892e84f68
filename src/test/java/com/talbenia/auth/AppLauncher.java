package com.talbenia.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches the manifest's launcher activity under Robolectric, as a phone would, and prints the screen.
 * Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * The app's servers answer from server.StandInServer; -Dserver.data=link,approval,renewal,qr,vault makes test data on it.
 * -Dclicks=Unlock,Settings clicks those texts in turn before the screen is printed.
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
        System.out.print(servers.device.testData(System.getProperty("server.data", "")) + servers.vault.testData(System.getProperty("server.data", "")));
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
            ((o1.f0_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).click(text);
            ShadowLooper.idleMainLooper();
            answer.queueIdle();
            ShadowLooper.idleMainLooper();
            System.out.println("Clicked " + text);
        }
        dump(activity.getWindow().getDecorView(), "");
    }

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
