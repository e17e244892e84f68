// Stands in for the phone's AndroidKeyStore: a JCA provider of that name keeping software EC and AES keys under the key specs' aliases.
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import java.security.spec.KeySpec;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKeyFactorySpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.tls.HeldCertificate;

public final class AndroidKeyStore extends Provider {
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    private static final Map<String, Certificate> CERTS = new ConcurrentHashMap<>();
    private static final Map<String, KeyGenParameterSpec> SPECS = new ConcurrentHashMap<>();

    /** Installs the provider with no keys in it, as on a new phone. */
    public static synchronized void install() {
        KEYS.clear();
        CERTS.clear();
        SPECS.clear();
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStore());
    }

    private AndroidKeyStore() {
        super("AndroidKeyStore", "1", "software keys");
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null));
        putService(new Service(this, "KeyPairGenerator", "EC", Pairs.class.getName(), null, null));
        putService(new Service(this, "KeyGenerator", "AES", Secrets.class.getName(), null, null));
        putService(new Service(this, "SecretKeyFactory", "AES", Infos.class.getName(), null, null));
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * Returns the stored software key, whose getEncoded gives the raw key bytes, whereas keys
         * from the phone's store give null there.
         */
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = CERTS.get(alias);
            return c == null ? null : new Certificate[] {c};
        }

        public Certificate engineGetCertificate(String alias) {
            return CERTS.get(alias);
        }

        /**
         * Always null, whereas the phone's store reports when the entry was made.
         */
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
            if (chain != null && chain.length > 0) {
                CERTS.put(alias, chain[0]);
            }
        }

        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        public void engineSetCertificateEntry(String alias, Certificate cert) {
            CERTS.put(alias, cert);
        }

        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
            CERTS.remove(alias);
        }

        /**
         * Only aliases that hold a key count here and in engineContainsAlias and engineSize, so an
         * entry set only through engineSetCertificateEntry is not listed, whereas the phone's
         * store lists it.
         */
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        public int engineSize() {
            return KEYS.size();
        }

        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Does nothing, whereas the phone's store throws UnsupportedOperationException.
         */
        public void engineStore(OutputStream stream, char[] password) {
        }

        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class Pairs extends KeyPairGeneratorSpi {
        private String alias;

        public void initialize(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("needs a KeyGenParameterSpec");
        }

        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
                // Always P-256, whatever curve or size the spec asks for.
                g.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair pair = g.generateKeyPair();
                KEYS.put(alias, pair.getPrivate());
                CERTS.put(alias, new HeldCertificate.Builder().keyPair(pair).commonName(alias).build().certificate());
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Secrets extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private final SecureRandom random = new SecureRandom();

        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("needs a KeyGenParameterSpec");
        }

        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            bits = spec.getKeySize() > 0 ? spec.getKeySize() : bits;
            // The spec is only kept for KeyInfo, so no purpose, block mode or user-authentication
            // limit is ever enforced on the key.
            SPECS.put(alias, spec);
        }

        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("needs a KeyGenParameterSpec");
        }

        protected SecretKey engineGenerateKey() {
            byte[] key = new byte[bits / 8];
            random.nextBytes(key);
            SecretKey secret = new SecretKeySpec(key, "AES");
            KEYS.put(alias, secret);
            return secret;
        }
    }

    /** What a key's spec asked for, as KeyInfo tells it (software keys: never inside secure hardware). */
    public static final class Infos extends SecretKeyFactorySpi {
        protected SecretKey engineGenerateSecret(KeySpec spec) {
            throw new UnsupportedOperationException();
        }

        protected KeySpec engineGetKeySpec(SecretKey key, Class<?> type) {
            for (Map.Entry<String, Key> e : KEYS.entrySet()) {
                KeyGenParameterSpec s = SPECS.get(e.getKey());
                // Finds the key by identity and ignores the requested spec class, whereas the
                // phone's store throws InvalidKeySpecException for classes other than KeyInfo.
                if (e.getValue() == key && s != null) {
                    return new KeyInfo(e.getKey(), false, KeyProperties.ORIGIN_GENERATED, key.getEncoded().length * 8, null, null, null, s.getPurposes(),
                            s.getEncryptionPaddings(), s.getSignaturePaddings(), s.isDigestsSpecified() ? s.getDigests() : new String[0], s.getBlockModes(), s.isUserAuthenticationRequired(),
                            s.getUserAuthenticationValidityDurationSeconds(), s.getUserAuthenticationType(), false, false, false, false,
                            s.isInvalidatedByBiometricEnrollment(), false, KeyProperties.SECURITY_LEVEL_SOFTWARE, -1);
                }
            }
            throw new IllegalArgumentException("not a key of this store");
        }

        protected SecretKey engineTranslateKey(SecretKey key) {
            return key;
        }
    }
}
