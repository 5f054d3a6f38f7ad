/*
 * Wraps the platform FingerprintManager behind static helpers that take plain Object arguments and
 * cast them. It also converts crypto primitives between the platform CryptoObject and the
 * library's CryptoResult. The instance methods look up the manager from the stored context on
 * every call and answer false when none is available, so callers can query hardware and enrollment
 * without checking the API level themselves.
 */
package fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public class FingerprintCompat {

    public static class FingerprintApi {

        /**
         * Each helper casts its Object arguments, so passing anything other than the platform
         * types throws ClassCastException.
         */
        public static void authenticate2(Object fingerprintManager,
                                         Object cryptoObject,
                                         CancellationSignal cancel,
                                         int flags,
                                         Object authenticationCallback,
                                         Handler handler) {
            ((FingerprintManager) fingerprintManager).authenticate((FingerprintManager.CryptoObject) cryptoObject, cancel, flags, (FingerprintManager.AuthenticationCallback) authenticationCallback, handler);
        }

        public static boolean hasEnrolledFingerprints2(Object mFingerprintManager) {
            return ((FingerprintManager) mFingerprintManager).hasEnrolledFingerprints();
        }

        public static boolean isHardwareDetected3(Object mFingerprintManager) {
            return ((FingerprintManager) mFingerprintManager).isHardwareDetected();
        }

        /**
         * Checks cipher, then signature, then mac, and wraps the first non-null one. A null input,
         * or one with all three null, gives null.
         */
        public static FingerprintManager.CryptoObject toCryptoObject(CryptoResult authenticationResult) {
            if (authenticationResult == null) return null;
            else if (authenticationResult.cipher != null) {
                return new FingerprintManager.CryptoObject(authenticationResult.cipher);
            } else if (authenticationResult.signature != null) {
                return new FingerprintManager.CryptoObject(authenticationResult.signature);
            } else if (authenticationResult.mac != null) {
                return new FingerprintManager.CryptoObject(authenticationResult.mac);
            } else {
                return null;
            }
        }

        /**
         * Mirrors toCryptoObject with the same precedence, so converting one way and back keeps
         * the single primitive.
         */
        public static CryptoResult toCryptoResult(Object o) {
            FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) o;
            if (cryptoObject == null) return null;
            else if (cryptoObject.getCipher() != null) {
                return new CryptoResult(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                return new CryptoResult(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                return new CryptoResult(cryptoObject.getMac());
            } else {
                return null;
            }
        }

        public static FingerprintManager.CryptoObject getCryptoObject2(Object authenticationResult) {
            return ((FingerprintManager.AuthenticationResult) authenticationResult).getCryptoObject();
        }

        /**
         * Below API 23 this returns null. At exactly 23 it fetches the service without checking
         * the feature flag, while later versions also require FEATURE_FINGERPRINT. For example,
         * API 28 without the feature gives null, so both queries below return false.
         */
        public static FingerprintManager getFingerprintManager(Context context) {

            if (Build.VERSION.SDK_INT == 23) return context.getSystemService(FingerprintManager.class);
            else {

                if (Build.VERSION.SDK_INT > 23 && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                    return context.getSystemService(FingerprintManager.class);
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Each constructor sets exactly one of the three fields and leaves the others null, which the
     * precedence checks in the converters rely on.
     */
    public static class CryptoResult {

        public final Signature signature;
        public final Cipher cipher;
        public final Mac mac;


        public CryptoResult(Signature signature) {
            this.signature = signature;
            cipher = null;
            mac = null;
        }

        public CryptoResult(Cipher cipher) {
            this.cipher = cipher;
            signature = null;
            mac = null;

        }

        public CryptoResult(Mac mac) {
            this.mac = mac;
            this.cipher = null;
            signature = null;
        }
    }

    /**
     * Used for a fresh manager lookup on every query; nothing is cached between calls.
     */
    public final Context context;

    public FingerprintCompat(Context context) {
        this.context = context;
    }

    /**
     * Empty base type. FingerprintCallback casts its host to androidx.biometric.a_2, so only that
     * subclass works there.
     */
    public static abstract class AuthenticationHost {}

    public boolean hasEnrolledFingerprints() {
        FingerprintManager fingerprintManager = FingerprintApi.getFingerprintManager(context);
        return fingerprintManager != null && FingerprintApi.hasEnrolledFingerprints2(fingerprintManager);
    }

    /**
     * Returns false both when no manager exists and when the manager reports no hardware; callers
     * cannot tell the two apart.
     */
    public boolean isHardwareDetected2() {
        FingerprintManager fingerprintManager = FingerprintApi.getFingerprintManager(context);
        return fingerprintManager != null && FingerprintApi.isHardwareDetected3(fingerprintManager);
    }
}
