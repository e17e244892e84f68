// Stands in for firebase-encoders' EncodingException under an invented name.
package encoding;

public final class EncodingError extends RuntimeException {
    public EncodingError(String message) {
        super(message);
    }
}
