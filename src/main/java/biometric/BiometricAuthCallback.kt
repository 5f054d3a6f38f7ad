/*
 * Runs the given action only when biometric authentication succeeds; other outcomes use the base
 * class's default handlers.
 */
package biometric

import androidx.biometric.BiometricPrompt

class BiometricAuthCallback(private val callback: () -> Unit) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        callback.invoke()
    }
}
