/*
 * Forwards a successful biometric check to the fragment's view model whenever it is invoked.
 */
package app.auth.pincode

class BiometricSuccessCallback(private val fragment: PinEnterOnStartFragment) : () -> Unit {
    
    override fun invoke() {
        fragment.viewModel.onBiometricSuccess()
    }
    
}
