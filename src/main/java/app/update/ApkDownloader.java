/*
 * Downloads the update APK into the holder's temp file while checking it against the expected size
 * and SHA-256 from UpdateInfo. invoke builds a fresh instance through create, which stores the
 * coroutine scope in L$0, and then runs invokeSuspend. That body first checks the base address and
 * the free cache space. It then sends a synchronous GET through the holder's OkHttp client and
 * streams the body while hashing it and reporting progress. It returns ReadyState only when both
 * the byte count and the hex digest match; otherwise it returns a failure object, or the exception
 * propagates.
 */
package app.update;

import auth.signin.AuthPatterns;
import auth.signin.AuthMessage;

import connection.RealCall;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import functions.Function2;

import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

import A4.SuspendLambda;

import okhttp3.OkHttpClient;
import okhttp.Response;
import okhttp3.ResponseBody;

import progress.ProgressCallback;

import kotlin.ResultKt;

import support.CacheEntry;

import kotlin.text.Regex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public final class ApkDownloader extends SuspendLambda implements Function2 {
    public final ProgressCallback $progressCallback;
    public final UpdateInfo $updateInfo;
    public final CacheEntry this$0;
    /**
     * Holds the CoroutineScope handed to create; invokeSuspend reads it to check for cancellation
     * before each chunk is read.
     */
    public Object L$0;

    public ApkDownloader(CacheEntry holder, UpdateInfo updateInfo, ProgressCallback progressCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = holder;
        this.$updateInfo = updateInfo;
        this.$progressCallback = progressCallback;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApkDownloader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ApkDownloader apkDownloader = new ApkDownloader(this.this$0, this.$updateInfo, this.$progressCallback, continuation);
        apkDownloader.L$0 = value;
        return apkDownloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            AuthMessage.validator.getClass();
            // The base address must pass the HTTPS check before any file work; if it fails, the
            // result is DownloadFailed and the holder is not touched.
            boolean isHttpsUrl = AuthPatterns.isHttpsUrl("https://accounts.example");
            if (!isHttpsUrl) {
                return DownloadFailed.INSTANCE;
            }
            CacheEntry holder = this.this$0;
            holder.reset();
            File file = (File) holder.cacheDir;
            // An existing directory is used as it is; otherwise mkdirs must succeed, and a failure
            // counts as lack of storage rather than as a download error.
            if (!file.isDirectory() && !file.mkdirs()) {
                return InsufficientStorage.INSTANCE;
            }
            long usableSpace = file.getUsableSpace();
            UpdateInfo updateInfo = this.$updateInfo;
            long sizeBytes = updateInfo.sizeBytes;
            // Free space must be at least twice the expected size, e.g. a 40,000,000-byte APK
            // needs 80,000,000 usable bytes.
            if (usableSpace < sizeBytes * 2) {
                return InsufficientStorage.INSTANCE;
            }
            // Builds the download request.
            CacheEntry requestBuilder = new CacheEntry(7);
            Regex sha256Pattern = MemberEntry.SHA256_PATTERN;
            requestBuilder.url("https://accounts.example".concat("/downloads/auth.apk"));
            requestBuilder.header("User-Agent", (String) holder.userAgent);
            requestBuilder.header("Accept", "application/vnd.android.package-archive");
            requestBuilder.method("GET", null);
            Request request = requestBuilder.build();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            try {
                OkHttpClient client = (OkHttpClient) holder.client;
                client.getClass();
                // execute() runs the call synchronously; I/O failures from here on reach the
                // IOException handler at the end.
                Response response = new RealCall(client, request).execute();
                ProgressCallback progressCallback = this.$progressCallback;
                long totalRead;
                File tempFile;
                Throwable responseError = null;
                try {
                    ResponseBody body = response.body;
                    // Only status 200 with a body is accepted; the finally block still closes the
                    // response on this early return.
                    if (response.code != 200 || body == null) {
                        return DownloadFailed.INSTANCE;
                    }
                    long contentLength = body.contentLength();
                    totalRead = 0L;
                    // A length of -1 means unknown and is allowed, leaving the read loop to
                    // enforce the limit; a known length that differs from sizeBytes fails
                    // verification before any byte is written.
                    if (contentLength >= 0L && contentLength != sizeBytes) {
                        return VerificationFailed.INSTANCE;
                    }
                    InputStream inputStream = body.source().inputStream();
                    Throwable inputError = null;
                    try {
                        tempFile = (File) holder.tempFile;
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        Throwable outputError = null;
                        try {
                            byte[] buffer = new byte[65536];
                            while (true) {
                                // Checked before every read, so cancelling the scope stops the
                                // download between chunks by throwing, which the IOException
                                // handler does not catch.
                                JobKt.ensureActive(coroutineScope.getCoroutineContext());
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                totalRead += read;
                                // Stops as soon as the running total passes the expected size,
                                // e.g. with sizeBytes 100,000 the second 65,536-byte chunk brings
                                // the total to 131,072 and aborts.
                                if (totalRead > sizeBytes) {
                                    holder.reset();
                                    return VerificationFailed.INSTANCE;
                                }
                                // The digest gets the same bytes in the same order as the file,
                                // and progress reports the cumulative count, not the chunk size.
                                messageDigest.update(buffer, 0, read);
                                fileOutputStream.write(buffer, 0, read);
                                progressCallback.invoke(Long.valueOf(totalRead));
                            }
                        } catch (Throwable th) {
                            outputError = th;
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream, outputError);
                        }
                    } catch (Throwable th) {
                        inputError = th;
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(inputStream, inputError);
                    }
                } catch (Throwable th) {
                    responseError = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(response, responseError);
                }
                // Checked only after every stream is closed; a short body leaves the total below
                // sizeBytes, skips the hash and fails verification.
                if (totalRead == sizeBytes) {
                    Regex hashPattern = MemberEntry.SHA256_PATTERN;
                    byte[] digest = messageDigest.digest();
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    // toHex yields lowercase hex, so sha256 must be stored in lowercase to match.
                    if (MemberEntry.toHex(digest).equals(updateInfo.sha256)) {
                        return new ReadyState(tempFile);
                    }
                }
                holder.reset();
                return VerificationFailed.INSTANCE;
            } catch (IOException e) {
                holder.reset();
                return DownloadFailed.INSTANCE;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable unchanged by erasing the generic type, so checked exceptions escape
     * without being declared or wrapped; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
