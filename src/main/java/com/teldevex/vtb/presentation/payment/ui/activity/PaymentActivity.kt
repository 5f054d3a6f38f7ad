/*
 * Chooses the first screen of a payment flow on a fresh start: a serialized Payer extra opens
 * payment creation for that payer. Otherwise, an SMS push's destination key and payment id open
 * that payment as a tax task, and any other intent goes back. Nothing is navigated when
 * savedInstanceState is non-null. The binding wraps the activity's existing root FrameLayout
 * instead of inflating a generated binding.
 */
package com.teldevex.vtb.presentation.payment.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import app.ui.BaseActivity
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import ui.navigation.NavigationHost as Navigator
import app.navigation.AppNavigator
import statement.model.Payer
import ui.binding.FrameLayoutBinding
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView

class PaymentActivity : BaseActivity(R.layout.payment_activity_root_fragment) {

    override val layoutResId = R.id.activityRoot

    override val navigationHost: Navigator = AppNavigator(this, R.id.activityRoot)

    /**
     * The delegate builds this binding through BindingFactory on first access.
     */
    override val binding: ViewBinding by viewBinding(BindingFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // A missing extra gives null and falls through to the push check, while an extra of
            // another type throws ClassCastException.
            val payer = intent.getSerializableExtra("PAYER") as Payer?
            if (payer != null) {
                navigator.replaceRoot(dialogs.payment().createPayment(payer))
            } else {
                // Only an SMS payment push with a payment id opens a screen, everything else closes
                intent?.run {
                    // A null intent skips this block and reaches the trailing elvis, which also
                    // goes back.
                    val pushScreenDestinationKey = getStringExtra("PUSH_SCREEN_DESTINATION_KEY")
                    val paymentId = getStringExtra("SMS_PAYMENT_ID")
                    // A blank id such as spaces only fails isNotBlank and leads to goBack.
                    if (pushScreenDestinationKey == "PAYMENT_SMS_SCREEN_KEY"
                            && paymentId != null && paymentId.isNotBlank()) {
                        navigator.replaceRoot(dialogs.payment().openPayment(
                                paymentId, PaymentType.TAX_TASK))}
                    else {
                        navigator.goBack()
                    }
                } ?: navigator.goBack()
            }
        }
    }

    class BindingFactory : (ComponentActivity) -> FrameLayoutBinding {
        override fun invoke(activity: ComponentActivity): FrameLayoutBinding {
            // Throws ClassCastException if the root view found for the activity is not a
            // FrameLayout.
            val view = findRootView(activity) as FrameLayout
            // The same root view is passed for both view arguments.
            return FrameLayoutBinding(view, view, 0)
        }
    }

    companion object
}
