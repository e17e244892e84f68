/*
 * Puts a secret on the system clipboard and later removes it, but only while the clipboard still
 * holds that same secret. copySensitive stores a SHA-256 of the secret in clipHash and arms two
 * timers for 30 seconds: clearTask on the main-thread handler and an AlarmManager broadcast to
 * VaultClipboardReceiver. clearClipboard takes clipHash, cancels both timers and compares the
 * current clip against the hash before clearing. clipHash is the only state the two methods share.
 */
package app.vault2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;

import app.tasks.ActionRunnable;

import com.talbenia.auth.feature.vault.VaultClipboardReceiver;

import java.nio.CharBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Копирует секрет в буфер обмена и очищает его через 30 секунд. */
public final class ClipboardGuard {

    public final Context context;
    /**
     * Bound to the main looper, so clearTask runs on the UI thread; removeCallbacks only reaches
     * tasks posted to this handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null means no copy is pending; copySensitive sets it, and each clearClipboard call resets it
     * before anything else.
     */
    @Nullable
    public byte[] clipHash;

    /**
     * The same instance is always posted and removed, and removeCallbacks matches by identity, so
     * a new copy can cancel the previous timer.
     */
    public final ActionRunnable clearTask;

    public ClipboardGuard(@NotNull Context context) {
        this.context = context;
        this.clearTask = new ActionRunnable(4, this);
    }

    /**
     * Feeds each char as two bytes, high byte first, so 'A' (0x0041) adds 0x00 then 0x41. A
     * CharBuffer over some chars hashes the same as any other CharSequence with those chars, which
     * lets the stored hash match the text later read back from the clipboard. Any failure is
     * rethrown unchecked.
     */
    public static byte[] sha256(@NotNull CharSequence sequence) {
        try {
            @NotNull MessageDigest digest = MessageDigest.getInstance("SHA-256");

            for (int index = 0, limit = sequence.length(); index < limit; index++) {
                char symbol = sequence.charAt(index);
                digest.update(new byte[]{(byte) (symbol >> 8), (byte) symbol});
            }

            @NotNull byte[] digestBytes = digest.digest();

            return digestBytes;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * force lets the call reach the clipboard even with no pending hash, but, as the checks below
     * show, it then clears only a clip with no readable text.
     */
    public void clearClipboard(boolean force) {
        // Taking and nulling the hash first means a second call for the same copy finds no hash
        // and, unless forced, stops after cancelling the timers.
        @Nullable byte[] currentHash = this.clipHash;
        this.clipHash = null;

        handler.removeCallbacks(this.clearTask);

        @NotNull Context applicationContext = this.context;
        @Nullable AlarmManager alarmManager = applicationContext.getSystemService(AlarmManager.class);

        if (alarmManager != null) {
            @NotNull Intent broadcastIntent = new Intent(applicationContext, VaultClipboardReceiver.class);

            // Same request code 0, flags and component as in copySensitive, so this resolves to
            // the same PendingIntent and cancel removes the alarm set there.
            @NotNull PendingIntent pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, broadcastIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            alarmManager.cancel(pendingIntent);
        }

        // No pending copy and no force: the timers are cancelled but the clipboard is left alone.
        if (currentHash == null && !force) {
            return;
        }

        @Nullable ClipboardManager clipboardManager = applicationContext.getSystemService(ClipboardManager.class);

        if (clipboardManager == null) {
            return;
        }

        @Nullable CharSequence currentValue;

        Object inspectResult;

        // Any exception while reading the clip becomes a null value below, so a read failure leads
        // on to clearing rather than aborting.
        try {
            @Nullable ClipData primaryClip = clipboardManager.getPrimaryClip();

            if (primaryClip == null) {
                inspectResult = null;
            } else {
                @Nullable ClipData.Item clipItem = primaryClip.getItemAt(0);

                // A first item without text, such as a URI, also gives null, so with a pending
                // hash that clip is cleared too.
                inspectResult = clipItem == null ? null : clipItem.getText();
            }
        } catch (Throwable failure) {
            inspectResult = ResultKt.createFailure(failure);
        }

        if (inspectResult instanceof Result.Failure) {
            currentValue = null;
        } else {
            currentValue = (CharSequence) inspectResult;
        }

        // Чужое содержимое буфера не трогаем.
        if (currentValue != null && currentHash != null && !MessageDigest.isEqual(sha256(currentValue), currentHash)) {
            return;
        }

        // With no pending hash, which only a forced call reaches, text of any kind is kept; only
        // an empty or unreadable clip is cleared.
        if (currentValue != null && currentHash == null) {
            return;
        }

        try {
            // clearPrimaryClip needs API 28; older versions overwrite with an empty plain-text
            // clip instead. A failure here is caught and dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboardManager.clearPrimaryClip();
            } else {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } catch (Throwable clearFailure) {
            ResultKt.createFailure(clearFailure);
        }
    }

    /**
     * The clip wraps a copy of chars, while the hash is taken from chars itself; this method does
     * not modify the caller's array.
     */
    public void copySensitive(@NotNull char[] chars) {
        @NotNull Context capturedContext = this.context;
        @Nullable ClipboardManager clipboardManager = capturedContext.getSystemService(ClipboardManager.class);

        if (clipboardManager == null) {
            return;
        }

        @NotNull char[] copiedChars = chars;
        @NotNull char[] charsCopy = Arrays.copyOf(copiedChars, copiedChars.length);
        @NotNull ClipData clip = ClipData.newPlainText("", CharBuffer.wrap(charsCopy));

        @NotNull ClipDescription description = clip.getDescription();
        @NotNull PersistableBundle bundle = new PersistableBundle();

        // Marks the clip as sensitive in its description extras, so the system can hide it in
        // clipboard previews.
        bundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
        description.setExtras(bundle);

        clipboardManager.setPrimaryClip(clip);

        @NotNull CharBuffer buffer = CharBuffer.wrap(chars);

        // Set only after setPrimaryClip has returned; if that call throws, the earlier hash and
        // timers stay as they were.
        clipHash = sha256(buffer);

        // Removing before posting keeps at most one pending clearTask, so copying again restarts
        // the 30-second window instead of stacking timers.
        handler.removeCallbacks(this.clearTask);
        handler.postDelayed(this.clearTask, 30000L);

        @Nullable AlarmManager alarmManager = capturedContext.getSystemService(AlarmManager.class);

        // Alongside the handler task, an alarm on the elapsed-realtime clock that wakes the device
        // and may fire while idle; with the same PendingIntent, a new copy replaces the earlier
        // alarm.
        if (alarmManager != null) {
            @NotNull Intent broadcastIntent = new Intent(capturedContext, VaultClipboardReceiver.class);

            @NotNull PendingIntent pendingIntent = PendingIntent.getBroadcast(capturedContext, 0, broadcastIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            long alarmTriggerAt = SystemClock.elapsedRealtime() + 30000L;

            alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTriggerAt, pendingIntent);
        }
    }

    /**
     * The unchecked cast to the inferred T lets checked exceptions escape without a throws clause.
     * It never returns; the RuntimeException return type only allows callers to write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
