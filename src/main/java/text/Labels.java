package text;

import app.manifest.TextSanitizer;
import java.text.Normalizer;

/** An OTP account's issuer or name as shown: composed Unicode, without control or bidi characters, trimmed. */
public final class Labels {
    public static String normalize(String label) {
        return TextSanitizer.truncate(0, 2, Normalizer.normalize(label, Normalizer.Form.NFC)).trim();
    }
}
