/*
 * Shows a biometric prompt from a fragment when the device can do weak biometric authentication
 * and the stored fingerprint setting is on, then calls back on success. The executor and the
 * prompt text are built once from the constructor's context. showDialog checks isAvailable first
 * and returns silently if it fails.
 */
package biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import callbacks.FragmentDialogHandler
import com.teldevex.vtb.R
import java.util.concurrent.Executor
import callbacks.AppStorage

class FingerprintAuthenticator(
    context: Context,
    private val preferences: AppStorage
) : FragmentDialogHandler {
    private val executor: Executor = ContextCompat.getMainExecutor(context)

    private val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(context.getString(R.string.pin_fingerprint_title))
        .setNegativeButtonText(context.getString(R.string.pin_fingerprint_cancel_title))
        .build()

    override fun isAvailable(context: Context): Boolean {
        val errorCode = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        // Both must hold: the manager must report BIOMETRIC_SUCCESS and the stored
        // fingerprintEnabled flag must be true.
        return errorCode == BiometricManager.BIOMETRIC_SUCCESS && preferences.fingerprintEnabled
    }

    override fun showDialog(fragment: Fragment, callback: () -> Unit) {
        // When unavailable, no prompt is shown and the callback is never invoked.
        if (!isAvailable(fragment.requireContext())) return
        BiometricPrompt(fragment, executor, BiometricAuthCallback(callback))
            .authenticate(promptInfo)
    }
}
