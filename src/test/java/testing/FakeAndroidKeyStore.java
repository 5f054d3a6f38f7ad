/*
 * Installs a JCA provider named AndroidKeyStore whose key store and AES key generator share one
 * static in-memory map from alias to secret key. install registers both classes by name, so the
 * JCA builds them reflectively when a caller asks for that store or for an AES generator from that
 * provider. AesGenerator makes a real AES key and puts it into the map under the alias taken from
 * the KeyGenParameterSpec, and Store reads, lists and deletes entries in that same map. The map is
 * never cleared by install, so keys outlive repeated installs within one class loader.
 */
package testing;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Robolectric has no AndroidKeyStore: this provider keeps AES keys in memory under that name, so
 * that EncryptedSharedPreferences (the app's AppStorage) works in tests.
 */
public final class FakeAndroidKeyStore {

    /**
     * The one map behind every Store and AesGenerator instance; since it is static, a key stays
     * until engineDeleteEntry removes it.
     */
    private static final Map<String, SecretKey> KEYS = new HashMap<>();

    private FakeAndroidKeyStore() {
    }

    /**
     * Registers the provider for the running test's class loader; the keys stay, as a device's
     * keystore outlives the app's process.
     */
    public static void install() {
        // Security.addProvider does nothing when a provider of the same name is already installed,
        // so the earlier registration is removed first and this one takes its place.
        Security.removeProvider("AndroidKeyStore");
        // The anonymous subclass is needed because this Provider constructor is protected.
        Provider provider = new Provider("AndroidKeyStore", 1.0, "In-memory AndroidKeyStore for tests") {
        };
        // KeyStore.getInstance("AndroidKeyStore") resolves through this entry and creates Store by
        // its public no-argument constructor, which is why the nested classes are public and
        // static.
        provider.put("KeyStore.AndroidKeyStore", Store.class.getName());
        provider.put("KeyGenerator.AES", AesGenerator.class.getName());
        Security.addProvider(provider);
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * The date is the moment of the call, not when the key was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            // Only secret keys can be put into the map; any other key type is refused.
            if (!(key instanceof SecretKey)) throw new KeyStoreException("Only secret keys are kept");
            KEYS.put(alias, (SecretKey) key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Not supported");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Not supported");
        }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Loading and storing do nothing because the static map is the only persistence.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public void engineLoad(KeyStore.LoadStoreParameter param) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when no init call gives a size.
         */
        private int size = 256;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only a KeyGenParameterSpec is accepted; any other spec type fails this cast.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A positive size such as 128 is kept, and an unset size (zero or less) falls back to
            // 256.
            size = spec.getKeySize() > 0 ? spec.getKeySize() : 256;
        }
        /**
         * This init form leaves alias as an earlier init set it, or null if none did.
         */
        @Override protected void engineInit(int keySize, SecureRandom random) { size = keySize; }
        @Override protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE makes the JDK produce the key bytes, so the lookup cannot resolve
                // back to this provider's own KeyGenerator.AES entry.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(size);
                SecretKey key = generator.generateKey();
                // Storing under the spec's alias lets a later KeyStore.getKey with that alias
                // return this same key.
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                // engineGenerateKey cannot throw checked exceptions, so lookup or init failures
                // are wrapped.
                throw new IllegalStateException(e);
            }
        }
    }
}
