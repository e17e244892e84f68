package device.api;

/**
 * What approves a request: the number chosen (Digits) or the secret of a scanned QR code (QrSecret).
 */
public sealed interface Credential permits Digits, QrSecret {
}
