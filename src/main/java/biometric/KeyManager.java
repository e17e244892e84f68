/*
 * Creates, looks up, signs with and deletes EC P-256 keys in the Android Keystore, naming each
 * entry by CameraScreenUtils.storageKey of a KeySlot and a caller alias. The create methods first
 * delete any old entry, then generateKey tries specs from buildKeySpec and checks each new key
 * with verifySignatureSelfTest, deleting it when an attempt fails. Signing uses SHA256withECDSA,
 * and encodeSignature turns the DER signature into raw form and Base64Url text. Several methods
 * rethrow checked Keystore exceptions unchecked through sneakyThrow, while deleteKey and
 * securityLevel swallow failures.
 */
package biometric;

import B1.Sanitizer;

import app.camera.CameraScreenUtils;
import app.keystore.KeyErrors;

import auth.signin.Base64Url;
import auth.signin.RequestType;
import auth.signin.TotpCodes;

import b2.AuthParamsCompat;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages the P-256 Android Keystore keys for each {@link KeySlot} and signs
 * with them.
 */
public final class KeyManager {

    /**
     * Fixed bytes signed by verifySignatureSelfTest. They are encoded once with the same P4.a_2.a
     * used for signed messages.
     */
    public static final byte[] selfTestData;
    public final Application application;
    /**
     * Loaded once in the constructor; an AndroidKeyStore instance must be loaded with load(null)
     * before it can be queried.
     */
    public final KeyStore keyStore;

    static {
        byte[] bytes = "acme-key-self-test".getBytes(P4.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        selfTestData = bytes;
    }

    public KeyManager(Application application) {
        try {
            this.application = application;
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            keyStore = instance;
        } catch (Throwable th) {
            // Any failure, including a checked KeyStoreException, leaves the constructor unchecked
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the spec for an EC P-256 signing key. A positive
     * {@code authValiditySeconds} needs API 30.
     */
    public static KeyGenParameterSpec buildKeySpec(KeySlot slot, String alias, boolean biometricBound,
                                                   byte[] attestationChallenge, boolean useStrongBox,
                                                   int authValiditySeconds) {
        // Keys are sign-only with SHA-256. The entry name comes from storageKey, so every later
        // lookup must use the same slot and alias.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                CameraScreenUtils.storageKey(slot, alias),
                KeyProperties.PURPOSE_SIGN
        )
                .setAlgorithmParameterSpec(new java.security.spec.ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256);

        Intrinsics.checkNotNullExpressionValue(builder, "setDigests(...)");

        // A positive window is passed to AuthParamsCompat.setTimedAuth, and createTouchKey uses
        // 300. Below API 30 this throws instead of degrading, and generateKey then treats it as a
        // failed attempt.
        if (biometricBound && authValiditySeconds > 0) {
            if (Build.VERSION.SDK_INT < 30) {
                throw new IllegalStateException("window key needs Android 11");
            }
            builder.setUserAuthenticationRequired(true);
            builder.setInvalidatedByBiometricEnrollment(true);
            AuthParamsCompat.setTimedAuth(builder, authValiditySeconds);
        }

        // A window of zero means authentication for each use. API 30 and up goes through
        // AuthParamsCompat.setPerUseAuth, while older devices use the classic validity of -1.
        // Enrolling a new biometric invalidates bound keys of both kinds.
        if (biometricBound && authValiditySeconds == 0) {
            builder.setUserAuthenticationRequired(true);
            builder.setInvalidatedByBiometricEnrollment(true);
            if (Build.VERSION.SDK_INT >= 30) {
                AuthParamsCompat.setPerUseAuth(builder);
            } else {
                builder.setUserAuthenticationValidityDurationSeconds(-1);
            }
        }

        if (attestationChallenge != null) {
            builder.setAttestationChallenge(attestationChallenge);
        }

        // StrongBox is only requested on API 28 and up, the same bound generateKey checks.
        if (useStrongBox && Build.VERSION.SDK_INT >= 28) {
            Sanitizer.enableStrongBox(builder);
        }

        KeyGenParameterSpec build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /** Converts a DER ECDSA signature to raw form and encodes it. */
    public static String encodeSignature(byte[] derSignature) {
        Base64.Encoder encoder = Base64Url.encoder;
        // A null from derToRaw means the DER could not be converted, and that throws
        // IllegalStateException("signature") instead of returning text.
        byte[] raw = TotpCodes.derToRaw(derSignature);
        if (raw != null) {
            return Base64Url.encode(raw);
        }
        throw new IllegalStateException("signature");
    }

    /** Base64 certificate chain of the APPROVAL key, or null without a chain. */
    public final ArrayList<String> a(String alias) {
        // Only the APPROVAL key's chain is read. A missing entry or a chain of one certificate
        // returns null.
        try {
            Intrinsics.checkNotNullParameter(alias, "slot");
            String storeAlias = CameraScreenUtils.storageKey(KeySlot.APPROVAL, alias);
            Certificate[] chain = keyStore.getCertificateChain(storeAlias);
            if (chain == null || chain.length < 2) return null;
            // Send at most the first 8 certificates.
            Iterable capped;
            // Example: a chain of 10 certificates is cut to its first 8, while a chain of 5 is
            // sent whole, in chain order.
            if (8 < chain.length) {
                ArrayList<Certificate> firstEight = new ArrayList<>(8);
                int count = 0;
                for (Certificate certificate : chain) {
                    firstEight.add(certificate);
                    if (++count == 8) {
                        break;
                    }
                }
                capped = firstEight;
            } else {
                capped = v4.j.l0(chain);
            }
            ArrayList<String> out = new ArrayList<>(
                    v4.m_2.R(capped, 10));
            for (Certificate c : (Iterable<Certificate>) capped) {
                // Each certificate's encoded bytes become standard Base64 without line breaks.
                out.add(android.util.Base64.encodeToString(c.getEncoded(), android.util.Base64.NO_WRAP));
            }
            return out;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads the APPROVAL key's KeyInfo. Any failure, including a missing key, gives UNKNOWN
     * instead of an exception.
     */
    public final KeySecurityLevel securityLevel(String alias) {
        KeySecurityLevel unknown = KeySecurityLevel.UNKNOWN;
        Intrinsics.checkNotNullParameter(alias, "slot");
        Object result;
        try {
            PrivateKey key = privateKey(KeySlot.APPROVAL, alias);
            KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
            KeyInfo info = factory.getKeySpec(key, KeyInfo.class);
            if (Build.VERSION.SDK_INT >= 31) {
                int securityLevel = info.getSecurityLevel();
                // 0, 1 and 2 match the KeyProperties levels for software, trusted environment and
                // StrongBox; any other value maps to UNKNOWN.
                if (securityLevel == 0) {
                    result = KeySecurityLevel.SOFTWARE;
                } else if (securityLevel == 1) {
                    result = KeySecurityLevel.TRUSTED_ENVIRONMENT;
                } else if (securityLevel == 2) {
                    result = KeySecurityLevel.STRONGBOX;
                } else {
                    result = unknown;
                }
            } else {
                // getSecurityLevel needs API 31; older devices only report secure hardware.
                result = info.isInsideSecureHardware() ? KeySecurityLevel.TRUSTED_ENVIRONMENT : KeySecurityLevel.SOFTWARE;
            }
        } catch (Throwable t) {
            // The failure is stored as a Result failure so the check below turns it into UNKNOWN.
            result = kotlin.ResultKt.createFailure(t);
        }
        return (KeySecurityLevel) (!(result instanceof kotlin.Result.Failure) ? result : unknown);
    }

    /** Whether a key exists for the slot and alias. */
    public final boolean hasKey(KeySlot slot, String alias) {
        try {
            Intrinsics.checkNotNullParameter(alias, "slot");
            return keyStore.containsAlias(CameraScreenUtils.storageKey(slot, alias));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean has(KeySlot slot, String alias) {
        return hasKey(slot, alias);
    }

    public final void delete(KeySlot slot, String alias) {
        deleteKey(slot, alias);
    }

    /**
     * Replaces any REQUEST key with one that needs no user authentication, with no attestation and
     * no StrongBox.
     */
    public final void createRequestKey(String slot) {
        deleteKey(KeySlot.REQUEST, slot);
        generateKey(KeySlot.REQUEST, slot, false, null, false, 0);
    }

    /**
     * Replaces the APPROVAL key with a per-use biometric key (window 0), which can be attested and
     * held in StrongBox.
     */
    public final void createApprovalKey(String slot, byte[] attestationChallenge, boolean strongBox) {
        deleteKey(KeySlot.APPROVAL, slot);
        generateKey(KeySlot.APPROVAL, slot, true, attestationChallenge, strongBox, 0);
    }

    /**
     * The TOUCH key is biometric-bound with a 300-second window, which needs API 30. On older
     * devices each attempt throws in buildKeySpec, so generateKey ends with "key generation
     * failed".
     */
    public final void createTouchKey(String slot) {
        deleteKey(KeySlot.TOUCH, slot);
        generateKey(KeySlot.TOUCH, slot, true, null, false, 300);
    }

    public final String signRequest(String slot, kotlin.jvm.functions.Function3<? super RequestType, ? super String, ? super String, String> message, String approvalKey, String requestKey) {
        // The message is built by the callback from RequestType.REQUEST and the two key strings,
        // then signed with the slot's REQUEST key.
        return signRequest(slot, message.invoke(RequestType.REQUEST, approvalKey, requestKey));
    }

    /**
     * The caller must pass a Signature already initialized for signing. This method only feeds the
     * payload, signs and encodes.
     */
    public final String finishSignature(Signature unlocked, String payload) throws SignatureException {
        unlocked.update(payload.getBytes(P4.a_2.a));
        return encodeSignature(unlocked.sign());
    }

    /** Signs {@code challenge} with the REQUEST key. */
    public final String signRequest(String alias, String challenge) {
        // Each call makes a fresh Signature. A missing key surfaces as IllegalStateException from
        // privateKey and is rethrown unchanged.
        try {
            Intrinsics.checkNotNullParameter(alias, "slot");
            Intrinsics.checkNotNullParameter(challenge, "message");
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(privateKey(KeySlot.REQUEST, alias));
            byte[] bytes = challenge.getBytes(P4.a_2.a);

            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");

            signature.update(bytes);
            byte[] signature2 = signature.sign();

            Intrinsics.checkNotNullExpressionValue(signature2, "sign(...)");
            return encodeSignature(signature2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Signs {@code challenge} with the TOUCH key. */
    public final String signWithTouchKey(String alias, String challenge) {
        // Same steps as signRequest but with the TOUCH key, so the authentication that key was
        // generated with applies to initSign.
        try {
            Intrinsics.checkNotNullParameter(alias, "slot");
            Intrinsics.checkNotNullParameter(challenge, "message");
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(privateKey(KeySlot.TOUCH, alias));
            byte[] bytes = challenge.getBytes(P4.a_2.a);

            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");

            signature.update(bytes);
            byte[] signature2 = signature.sign();

            Intrinsics.checkNotNullExpressionValue(signature2, "sign(...)");
            return encodeSignature(signature2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping, because the cast to T is erased.
     * Callers write "throw sneakyThrow(th)" to satisfy the compiler, and the method itself never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public final void deleteKey(KeySlot slot, String alias) {
        Intrinsics.checkNotNullParameter(alias, "slot");
        // An absent entry or a failed delete is wrapped and discarded, so callers can call this
        // before regenerating without checking first.
        try {
            keyStore.deleteEntry(CameraScreenUtils.storageKey(slot, alias));
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    /**
     * Generates the key for the slot and runs a self-test on it.
     *
     * Attempts, each tried only when the previous fails:
     *   1. StrongBox (when requested and available) with attestation.
     *   2. Without StrongBox, with attestation.
     *   3. Without StrongBox and without attestation.
     *
     * Throws {@code IllegalStateException} when no attempt succeeds.
     */
    public final void generateKey(KeySlot slot, String alias, boolean biometricBound,
                                  byte[] attestationChallenge, boolean requestStrongBox,
                                  int authValiditySeconds) {
        // StrongBox is only tried when requested, on API 28 and up, and when the device reports
        // the StrongBox keystore feature.
        boolean useStrongBox = requestStrongBox &&
                Build.VERSION.SDK_INT >= 28 &&
                application.getPackageManager()
                        .hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE);

        // Fallback ladder: each step retries only when the prior failed.
        Exception lastError = null;
        // Each pair is (use StrongBox, attestation challenge) and goes to buildKeySpec for one
        // attempt.
        for (kotlin.Pair attempt : (List<kotlin.Pair>) v4.k_2.V(
                v4.l_2.O(new kotlin.Pair[]{
                        new kotlin.Pair(useStrongBox, attestationChallenge),   // StrongBox + attestation
                        new kotlin.Pair(Boolean.FALSE, attestationChallenge),  // no StrongBox + attestation
                        new kotlin.Pair(Boolean.FALSE, null)                   // no StrongBox, no attestation
                })
        )) {
            boolean strongBox = (Boolean) attempt.getFirst();
            byte[] challenge = (byte[]) attempt.getSecond();
            try {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore"
                );
                keyPairGenerator.initialize(
                        buildKeySpec(slot, alias, biometricBound, challenge, strongBox, authValiditySeconds)
                );
                keyPairGenerator.generateKeyPair();
                // A key that generates but fails the self-test also counts as a failed attempt.
                verifySignatureSelfTest(slot, alias, biometricBound);
                return;
            } catch (Exception t) {
                lastError = t;
                // The key from the failed attempt is removed so it is not left behind for the next
                // attempt or for callers.
                deleteKey(slot, alias);
                // Without enrolled biometrics or a screen lock, other attempts fail too.
                BiometricError kind = KeyErrors.classify(t);
                // Other error kinds go on to the next attempt.
                if (kind == BiometricError.NO_BIOMETRIC || kind == BiometricError.NO_SCREEN_LOCK) {
                    break;
                }
            }
        }
        // The exception from the last attempt tried becomes the cause.
        throw new IllegalStateException("key generation failed", lastError);
    }

    /** Returns the private key; a missing key is {@code IllegalStateException("missing key")}. */
    public final PrivateKey privateKey(KeySlot slot, String alias)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        String storeAlias = CameraScreenUtils.storageKey(slot, alias);
        // The key is read with a null password; an entry that is not a PrivateKey is treated as
        // missing.
        Object entry = keyStore.getKey(storeAlias, null);
        PrivateKey privateKey = entry instanceof PrivateKey ? (PrivateKey) entry : null;
        if (privateKey != null) {
            return privateKey;
        }
        throw new IllegalStateException("missing key");
    }

    /** Encoded public key of the slot's key, or null when there is none. */
    public final String publicKey(KeySlot slot, String alias) {
        try {
            Intrinsics.checkNotNullParameter(alias, "slot");
            // The public key is read from the entry's certificate. A missing certificate, key or
            // encoding gives null, while Keystore errors are rethrown.
            Certificate certificate = keyStore.getCertificate(CameraScreenUtils.storageKey(slot, alias));
            if (certificate != null) {
                Key publicKey = certificate.getPublicKey();
                if (publicKey != null) {
                    byte[] encoded = publicKey.getEncoded();
                    if (encoded != null) {
                        return Base64Url.encode(encoded);
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void verifySignatureSelfTest(KeySlot slot, String alias, boolean biometricBound)
            throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException {
        // Public key retrieval.
        if (publicKey(slot, alias) == null) {
            // Every slot must at least give a public key and a private key (privateKey throws when
            // absent), bound or not.
            throw new IllegalStateException("public key");
        }
        // Biometric-bound keys cannot sign without a prompt, so only unbound
        // keys get the signing test.
        java.security.PrivateKey priv = privateKey(slot, alias);
        if (!biometricBound) {
            Signature sig = Signature.getInstance("SHA256withECDSA");
            sig.initSign(priv);
            sig.update(selfTestData);
            byte[] der = sig.sign();
            Intrinsics.checkNotNullExpressionValue(der, "sign(...)");
            // The DER must also convert to raw form, the same conversion encodeSignature depends
            // on.
            if (TotpCodes.derToRaw(der) == null) {
                throw new IllegalStateException("signature");
            }
        }
    }
}
