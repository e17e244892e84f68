package com.talbenia.auth;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.signin.AppServices;
import com.google.firebase.messaging.FirebaseMessagingService;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches the manifest's launcher activity under Robolectric, as a phone would, and prints the screen.
 * Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * The app's servers answer from server.StandInServer; -Dserver.data=link,approval,renewal,qr,vault makes test data on it.
 * -Dclicks=Unlock,Settings clicks those texts in turn before the screen is printed, letting the app's work settle before
 * the first and after each. Other words: back (Back), type:LABEL=TEXT, toggle:LABEL, number (the digits of the number the
 * web shows), home (the app sent behind), return (brought back after -Daway seconds, default 5), push (a Firebase message
 * to the manifest's messaging service), tap (the last notification), token:VALUE (a new Firebase token). Each activity
 * the app opens is printed; the app's web sign-in page signs in on the stand-in web and returns its link to the app.
 * Notifications start off, as on a fresh install; permission requests are granted (-Dpermissions=deny refuses them),
 * POST_NOTIFICATIONS turning notifications on. -Dlinked=true starts the
 * phone linked to the stand-in server's account. The camera sees -Dcamera.text (a code's text; of several separated by
 * spaces, the next each time it starts) or the image -Dcamera.frame names; -Dscan=link,qr shows it what -Dserver.data made.
 * The sensor answers every biometric prompt shown: -Dbiometric=success (the default), or an error code (5 cancelled,
 * 7 locked out, 13 the negative button); of several separated by commas, the next for each prompt, the last for the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        keystore.AndroidKeyStore.install();
        String[] sensor = System.getProperty("biometric", "success").split(",");
        int[] prompts = {0};
        MessageQueue.IdleHandler answer = () -> {
            if (ShadowBiometricPrompt.getCurrentPrompt() == null) return true;
            String reply = sensor[Math.min(prompts[0]++, sensor.length - 1)];
            System.out.println("Biometric prompt answered: " + reply);
            if (reply.equals("success")) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            else ShadowBiometricPrompt.authenticateCurrentSessionWithError(Integer.parseInt(reply), "sensor");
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
        Shadows.shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity activity = controller.get();
        System.out.println("Launched " + cls.getName());
        settle(controller, answer, servers);
        for (String text : System.getProperty("clicks", "").split(",")) {
            if (text.isEmpty()) continue;
            o1.f0_2 screen = (o1.f0_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            String value = text.substring(text.indexOf(':') + 1);
            try {
                if (text.equals("back")) screen.back();
                else if (text.startsWith("type:")) screen.type(value.substring(0, value.indexOf('=')), value.substring(value.indexOf('=') + 1));
                else if (text.startsWith("toggle:")) screen.toggle(value);
                else if (text.equals("home")) controller.pause().stop();
                else if (text.equals("return")) {
                    ShadowLooper.idleMainLooper(Long.getLong("away", 5), TimeUnit.SECONDS);
                    controller.restart().resume();
                } else if (text.equals("push") || text.startsWith("token:")) {
                    Intent message = text.equals("push") ? new Intent(FirebaseMessagingService.ACTION_MESSAGE)
                            : new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", value);
                    String service = app.getPackageManager().queryIntentServices(new Intent(FirebaseMessagingService.ACTION_MESSAGE).setPackage(app.getPackageName()), 0).get(0).serviceInfo.name;
                    Robolectric.buildService((Class<? extends Service>) Class.forName(service), message).create().startCommand(0, 1);
                } else if (text.equals("tap")) {
                    List<Notification> posted = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
                    if (posted.isEmpty()) throw new IllegalStateException("no notification to tap");
                    bringToFront(controller, Shadows.shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent());
                } else if (text.equals("number")) {
                    Matcher number = Pattern.compile("number (\\d+)").matcher(data);
                    number.find();
                    for (char digit : number.group(1).toCharArray()) screen.click(String.valueOf(digit));
                } else screen.click(text);
                System.out.println("Clicked " + text);
            } catch (IllegalStateException e) {
                System.out.println("Not done: " + e.getMessage());
            }
            settle(controller, answer, servers);
        }
        dump(activity.getWindow().getDecorView(), "");
    }

    /** Delivers an intent to the activity as the system does, bringing it to the front if it is behind. */
    private static void bringToFront(ActivityController<? extends Activity> controller, Intent intent) {
        controller.newIntent(intent);
        if (!((LifecycleOwner) controller.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) controller.restart().resume();
    }

    /**
     * Lets the app's work finish (its threads, its timers on a clock moved a few seconds on), answering prompts and
     * permission requests, printing each activity the app opens and each notification it posts; the app's web sign-in
     * page is signed in on the stand-in web, which returns its link to the app as the page's redirect does.
     */
    private static void settle(ActivityController<? extends Activity> controller, MessageQueue.IdleHandler answer, server.StandInServer servers) throws Exception {
        Activity activity = controller.get();
        for (int i = 0; i < 100; i++) {
            ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                boolean grant = !System.getProperty("permissions", "grant").equals("deny");
                if (grant) Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                if (grant && Arrays.asList(request.requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS)) {
                    Shadows.shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
                }
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                System.out.println((grant ? "Permission granted: " : "Permission denied: ") + String.join(", ", request.requestedPermissions));
            }
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getAction().equals(PackageManager.ACTION_REQUEST_PERMISSIONS)) started = null;
            if (started != null) System.out.println("Opened: " + started.getAction() + " " + started.getDataString());
            if (started != null && "android.settings.MANAGE_UNKNOWN_APP_SOURCES".equals(started.getAction())) {
                boolean allow = !System.getProperty("permissions", "grant").equals("deny");
                Shadows.shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(allow);
                System.out.println("Installs from this app " + (allow ? "allowed" : "refused"));
            }
            if (started != null && String.valueOf(started.getDataString()).startsWith(server.DeviceRoutes.ORIGIN + "/app-signin?")) {
                controller.pause().stop();
                String link = servers.device.webSignin(started.getData().getQueryParameter("t"));
                System.out.println("Signed in on the web; the page returns " + link);
                bringToFront(controller, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
            for (Notification n : Shadows.shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
                if (shown.add(n)) {
                    System.out.println("Notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " · " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                }
            }
            answer.queueIdle();
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static ShadowActivity.PermissionsRequest answered;
    private static final Set<Notification> shown = Collections.newSetFromMap(new IdentityHashMap<>());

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
