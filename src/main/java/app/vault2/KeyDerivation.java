/*
 * Coroutine body that turns a password and a salt into a key and a proof value. It first checks
 * the KDF record against fixed bounds and against a caller-supplied minimum. It then
 * NFKC-normalizes the password into a private copy and runs PBKDF2-HMAC-SHA256 to produce 256
 * bits. From that output it derives two values under two distinct labels. The temporary password
 * chars and the PBKDF2 output are wiped in finally blocks, and the result is a SecureBytes holding
 * the first derived key plus the second encoded as base64url.
 */
package app.vault2;

import A4.SuspendLambda;
import G4.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.manifest.SecureBytes;
import app.manifest.VaultCrypto;
import app.manifest.VaultKdf;
import app.util.ByteUtils;
import java.nio.CharBuffer;
import java.text.Normalizer;
import java.util.Arrays;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class KeyDerivation extends SuspendLambda implements Function2 {
    public final char[] password;
    public final byte[] salt;
    public final VaultKdf kdf;
    /**
     * Lowest iteration count the caller accepts; a record that clears the fixed floor but has
     * fewer iterations than this is still rejected as a downgrade.
     */
    public final int minIterations;

    public KeyDerivation(char[] cArr, byte[] bArr, VaultKdf vaultKdf, int i5, Continuation continuation) {
        super(2, continuation);
        this.password = cArr;
        this.salt = bArr;
        this.kdf = vaultKdf;
        this.minIterations = i5;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Creates a fresh instance bound to the given continuation and runs its body with Unit as
        // the resume value.
        return ((KeyDerivation) k((CoroutineScope) obj, (Continuation) obj2)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        VaultKdf vaultKdf = this.kdf;
        int i5 = this.minIterations;
        return new KeyDerivation(this.password, this.salt, vaultKdf, i5, continuation);
    }

    @Override
    public final Object n(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            VaultCrypto vaultCrypto = VaultCrypto.shared;
            char[] cArr = this.password;
            byte[] bArr = this.salt;
            VaultKdf vaultKdf = this.kdf;
            // Only the name pbkdf2-sha256 is accepted; any other name is passed to fail with
            // kdf_unsupported.
            if (!vaultKdf.algorithm.equals("pbkdf2-sha256")) {
                VaultCrypto.fail("kdf_unsupported");
                throw null;
            }
            int i5 = vaultKdf.iterations;
            // Iterations must lie between 600000 and 2000000 inclusive, so for example 500000
            // fails as below floor and 2500000 as above ceiling.
            if (i5 < 600000) {
                VaultCrypto.fail("kdf_below_floor");
                throw null;
            }
            if (i5 > 2000000) {
                VaultCrypto.fail("kdf_above_ceiling");
                throw null;
            }
            // A salt shorter than 16 bytes is rejected before any expensive work starts.
            if (bArr.length < 16) {
                VaultCrypto.fail("kdf_bad_salt");
                throw null;
            }
            // This check comes after the fixed range, so with minIterations at 700000 a record of
            // 650000 passes the floor but fails as a downgrade.
            if (i5 < this.minIterations) {
                VaultCrypto.fail("kdf_downgrade");
                throw null;
            }
            CharBuffer charBufferWrap = CharBuffer.wrap(cArr);
            Normalizer.Form form = Normalizer.Form.NFKC;
            // Both branches produce a new array, so the wipe in the outer finally clears a copy
            // and never touches the caller's password array.
            if (Normalizer.isNormalized(charBufferWrap, form)) {
                char[] cArrCopyOf = Arrays.copyOf(cArr, cArr.length);
                Intrinsics.checkNotNullExpressionValue(cArrCopyOf, "copyOf(...)");
                cArr = cArrCopyOf;
            } else {
                // NFKC makes compatibility-equivalent input, such as a full-width letter and its
                // ASCII form, derive the same key.
                String strNormalize = Normalizer.normalize(charBufferWrap, form);
                Intrinsics.checkNotNullExpressionValue(strNormalize, "normalize(...)");
                cArr = strNormalize.toCharArray();
                Intrinsics.checkNotNullExpressionValue(cArr, "toCharArray(...)");
            }
            // Starts as an empty array so the finally can wipe it even when PBKDF2 fails before
            // producing output.
            byte[] bArr2 = new byte[0];
            try {
                // 256 is the requested key length in bits, which gives a 32-byte PBKDF2 output.
                PBEKeySpec pBEKeySpec = new PBEKeySpec(cArr, bArr, i5, 256);
                try {
                    SecretKey secretKey = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(pBEKeySpec);
                    byte[] encoded = secretKey.getEncoded();
                    // The SecretKey is destroyed once its bytes have been read out; if destroy
                    // throws, the error is caught and ignored and derivation goes on.
                    try {
                        secretKey.destroy();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    Intrinsics.checkNotNull(encoded);
                    bArr2 = encoded;
                } finally {
                    // Clears the spec's internal password whether or not key generation succeeded.
                    pBEKeySpec.clearPassword();
                }
                // Both derivations use the same PBKDF2 output and salt and differ only in the
                // label string, so the key and the proof come out as separate values.
                byte[] bArrDeriveLabelKey = VaultCrypto.deriveLabelKey(vaultCrypto, bArr2, bArr, "inko-vault/v1/kek");
                byte[] bArrDeriveLabelKey2 = VaultCrypto.deriveLabelKey(vaultCrypto, bArr2, bArr, "inko-vault/v1/proof");
                return new SecureBytes(bArrDeriveLabelKey, VaultCrypto.base64UrlEncode(bArrDeriveLabelKey2));
            } finally {
                ByteUtils.wipeChars(cArr);
                ByteUtils.wipeBytes(bArr2);
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked exceptions from SecretKeyFactory, is rethrown as-is
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
