/*
 * Streams a downloaded APK into a PackageInstaller session for the app's own package and commits
 * it only if the copied bytes match the expected size and SHA-256. As in the downloader, invoke
 * creates a fresh instance and runs invokeSuspend. The copy hashes exactly the bytes written to
 * the session, so the check covers what the installer receives. On success it commits with a
 * broadcast PendingIntent aimed at InstallStatusReceiver and returns the session id. On a
 * mismatch, or on an I/O, security or state error, it abandons the session and returns null.
 */
package app.update;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import compat.SessionParamsCompat;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import device.DeviceUnlockJob;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

import A4.SuspendLambda;

import kotlin.ResultKt;

import support.CacheEntry;

import kotlin.text.Regex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

public final class ApkInstaller extends SuspendLambda implements Function2 {
    public final File $apkFile;
    public final UpdateInfo $updateInfo;
    public final CacheEntry this$0;

    public ApkInstaller(CacheEntry holder, UpdateInfo updateInfo, File apkFile, Continuation continuation) {
        super(2, continuation);
        this.this$0 = holder;
        this.$updateInfo = updateInfo;
        this.$apkFile = apkFile;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApkInstaller) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApkInstaller(this.this$0, this.$updateInfo, this.$apkFile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            CacheEntry holder = this.this$0;
            PackageInstaller packageInstaller = ((Application) holder.application).getPackageManager().getPackageInstaller();
            Intrinsics.checkNotNullExpressionValue(packageInstaller, "getPackageInstaller(...)");
            // The session declares the app's own package name and the expected size; helpers add
            // version-specific settings only on API 31 and on API 33 and above.
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
            sessionParams.setAppPackageName(((Application) holder.application).getPackageName());
            UpdateInfo updateInfo = this.$updateInfo;
            sessionParams.setSize(updateInfo.sizeBytes);
            if (Build.VERSION.SDK_INT >= 31) {
                SessionParamsCompat.configureForApi31(sessionParams);
            }
            if (Build.VERSION.SDK_INT >= 33) {
                DeviceUnlockJob.configureForApi33(sessionParams);
            }
            // -1 marks that no session exists yet, so the error handler knows whether there is
            // anything to abandon.
            int sessionId = -1;
            try {
                sessionId = packageInstaller.createSession(sessionParams);
                holder.getClass();
                PackageInstaller.Session openSession = packageInstaller.openSession(sessionId);
                File apkFile = this.$apkFile;
                Throwable sessionError = null;
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    // The single entry is opened at offset 0 with the expected length, so the
                    // session is told to expect exactly sizeBytes bytes.
                    OutputStream openWrite = openSession.openWrite("base.apk", 0L, updateInfo.sizeBytes);
                    long totalRead;
                    Throwable writeError = null;
                    try {
                        FileInputStream fileInputStream = new FileInputStream(apkFile);
                        Throwable readError = null;
                        try {
                            byte[] buffer = new byte[65536];
                            totalRead = 0L;
                            while (true) {
                                int read = fileInputStream.read(buffer);
                                long sizeBytes = updateInfo.sizeBytes;
                                // The total is increased before the comparison, so a chunk that
                                // would overrun sizeBytes is neither hashed nor written but still
                                // leaves totalRead above the limit, which then fails the equality
                                // check.
                                if (read < 0 || (totalRead = totalRead + read) > sizeBytes) {
                                    break;
                                }
                                messageDigest.update(buffer, 0, read);
                                openWrite.write(buffer, 0, read);
                            }
                        } catch (Throwable th) {
                            readError = th;
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(fileInputStream, readError);
                        }
                        // fsync flushes the written bytes into the session before the stream is
                        // closed and before any commit.
                        openSession.fsync(openWrite);
                    } catch (Throwable th) {
                        writeError = th;
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(openWrite, writeError);
                    }
                    // Both the length and the lowercase hex digest must match; a short file leaves
                    // totalRead below sizeBytes and skips the digest.
                    if (totalRead == updateInfo.sizeBytes) {
                        Regex sha256Pattern = MemberEntry.SHA256_PATTERN;
                        byte[] digest = messageDigest.digest();
                        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                        if (MemberEntry.toHex(digest).equals(updateInfo.sha256)) {
                            Intent action = new Intent((Application) holder.application, InstallStatusReceiver.class).setAction("com.example.auth.action.INSTALL_STATUS");
                            Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
                            // One flag is added only from API 31 on; the other flag is always set.
                            int flags = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
                            // The session id doubles as the PendingIntent request code, so each
                            // session gets its own PendingIntent; the result arrives at
                            // InstallStatusReceiver.
                            openSession.commit(PendingIntent.getBroadcast((Application) holder.application, sessionId, action, flags | 134217728).getIntentSender());
                            return new Integer(sessionId);
                        }
                    }
                    // A mismatch abandons the session explicitly; the finally block then closes
                    // it.
                    openSession.abandon();
                    return null;
                } catch (Throwable th) {
                    sessionError = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(openSession, sessionError);
                }
            } catch (IOException | SecurityException | IllegalStateException e) {
                holder.getClass();
                // Abandoning is best effort: any error it raises is captured and dropped, so the
                // caller still gets null. Exceptions of other types propagate through rethrow$.
                if (sessionId >= 0) {
                    try {
                        packageInstaller.abandonSession(sessionId);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return null;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows the Throwable unchanged, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
