package app.manifest;

/**
 * The code is also passed on as the exception message.
 */
public final class ManifestException extends RuntimeException {
    public final String code;

    public ManifestException(String code) {
        super(code);
        H4.j.e(code, "code");
        this.code = code;
    }
}
