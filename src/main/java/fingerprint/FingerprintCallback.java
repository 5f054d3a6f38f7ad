/*
 * Adapts the platform fingerprint callback for the biometric library. Each platform event is
 * forwarded to the listener reached through the host, which must be an androidx.biometric.a_2
 * because every method casts it. On success, the platform crypto object is rebuilt as a
 * BiometricPrompt.CryptoObject before the result is delivered.
 */
package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

    @NonNull
    public final FingerprintCompat.AuthenticationHost host;

    public FingerprintCallback(@NonNull FingerprintCompat.AuthenticationHost host) {
        this.host = host;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        ((androidx.biometric.a_2) host).a.c.a(errMsgId, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        ((androidx.biometric.a_2) host).a.c.b();
    }

    /**
     * Help text is passed on only while listener.a.get() is non-null; otherwise it is dropped
     * without error.
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        BiometricViewModel.b_2 listener = (BiometricViewModel.b_2) ((androidx.biometric.a_2) host).a.c;
        if (listener.a.get() != null) {
            listener.a.get().setAuthenticationHelpMessage(helpString);
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The conversion keeps at most one primitive, preferring cipher, then signature, then mac.
        // The delivered result carries a null crypto object when the platform result had none.
        FingerprintCompat.CryptoResult cryptoResult = FingerprintCompat.FingerprintApi.toCryptoResult(
                FingerprintCompat.FingerprintApi.getCryptoObject2(result));
        final androidx.biometric.a_2 authenticationHost = (androidx.biometric.a_2) host;
        BiometricPrompt.CryptoObject cryptoObject = null;
        if (cryptoResult != null) {
            Cipher cipher = cryptoResult.cipher;
            if (cipher != null) {
                cryptoObject = new BiometricPrompt.CryptoObject(cipher);
            } else {
                Signature signature = cryptoResult.signature;
                if (signature != null) {
                    cryptoObject = new BiometricPrompt.CryptoObject(signature);
                } else {
                    Mac mac = cryptoResult.mac;
                    if (mac != null) {
                        cryptoObject = new BiometricPrompt.CryptoObject(mac);
                    }
                }
            }
        }
        // 2: the result comes from biometric authentication
        authenticationHost.a.c.c(new BiometricPrompt.AuthenticationResult(cryptoObject, 2));
    }
}
