/*
 * The success result of ApkDownloader, carrying the verified temporary APK file; equality, hashing
 * and toString all derive from that file alone.
 */
package app.update;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements DownloadState {
    public final File file;

    public ReadyState(File file) {
        // A null file is rejected at construction, so hashCode can call file.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        return Intrinsics.areEqual(this.file, ((ReadyState) obj).file);
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(file=" + this.file + ")";
    }
}
