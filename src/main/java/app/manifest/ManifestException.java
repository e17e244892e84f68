/*
 * Runtime exception whose message and code field hold the same string. A null code is rejected by
 * the Kotlin parameter check.
 */
package app.manifest;

import kotlin.jvm.internal.Intrinsics;

public final class ManifestException extends RuntimeException {
    public final String code;

    public ManifestException(String code) {
        super(code);
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }
}
