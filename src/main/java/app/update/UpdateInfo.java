package app.update;

import hashing.Hashing;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

/**
 * Everything needed to present an update and to verify the file the
 * service delivered: the hash and size are checked before the APK is
 * ever handed to the system, so a truncated or tampered download never
 * reaches the installer.
 */
public final class UpdateInfo {
    public final String versionName;
    public final int versionCode;
    /**
     * equals compares this with MemberEntry.toHex output, which is lowercase, so an uppercase hex
     * value never matches.
     */
    public final String sha256;
    /**
     * Exact byte count. Download and install both reject any other length, and the download needs
     * twice this much free space.
     */
    public final long sizeBytes;
    public final String publishedAt;

    public UpdateInfo(String versionName, int versionCode, String sha256, long sizeBytes, String publishedAt) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.publishedAt = publishedAt;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateInfo)) return false;
        UpdateInfo updateInfo = (UpdateInfo) o;
        return Intrinsics.areEqual(this.versionName, updateInfo.versionName)
                && this.versionCode == updateInfo.versionCode
                && Intrinsics.areEqual(this.sha256, updateInfo.sha256)
                && this.sizeBytes == updateInfo.sizeBytes
                && Intrinsics.areEqual(this.publishedAt, updateInfo.publishedAt);
    }

    /**
     * versionName and publishedAt are dereferenced here, so hashing an instance with either one
     * null throws.
     */
    public final int hashCode() {
        int nameHash = this.versionName.hashCode() * 31;
        int codeHash = HashUtil.combine(this.versionCode, nameHash, 31);
        int shaHash = Hashing.combineString(codeHash, 31, this.sha256);
        return this.publishedAt.hashCode() + Hashing.combine(shaHash, 31, this.sizeBytes);
    }

    public final String toString() {
        return "UpdateInfo(versionName=" + this.versionName
                + ", versionCode=" + this.versionCode
                + ", sha256=" + this.sha256
                + ", sizeBytes=" + this.sizeBytes
                + ", publishedAt=" + this.publishedAt + ")";
    }
}
