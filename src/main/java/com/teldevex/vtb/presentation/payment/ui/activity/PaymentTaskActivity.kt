/*
 * Opens one task-payment screen chosen from intent extras. A CONFIRMATION status starts a retry of
 * the payment, or else a serialized Tax starts its tax payment. With neither, a short error toast
 * is shown and the activity finishes. The retry is skipped on recreation, while the tax branch has
 * no savedInstanceState check and calls replaceRoot on every onCreate.
 */
package com.teldevex.vtb.presentation.payment.ui.activity

import android.os.Bundle
import android.widget.Toast
import app.tax.Tax
import app.ui.BaseActivity
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import ui.navigation.NavigationHost as Navigator
import app.navigation.AppNavigator

class PaymentTaskActivity : BaseActivity(R.layout.activity_root_fragment) {

    override val layoutResId = R.id.activityRoot

    override val navigationHost: Navigator = AppNavigator(this, R.id.activityRoot)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // PAYMENT_TYPE on the next line is cast without a null check, so an intent lacking it
        // throws, while a missing TASK_ID becomes an empty string.
        val tax = intent.getSerializableExtra("TAX") as Tax?
        val paymentType = intent.getSerializableExtra("PAYMENT_TYPE") as PaymentType
        val taskId = intent.getStringExtra("TASK_ID") ?: ""
        val status = intent.getSerializableExtra("PAYMENT_STATUS") as PaymentStatus?
        val bank = intent.getSerializableExtra("BANK") as BankType?

        when {
            // Confirmation status is checked before tax, so a confirmation intent that also
            // carries a tax still goes to the confirm screen; a restored back stack already holds it.
            status == PaymentStatus.CONFIRMATION -> if (savedInstanceState == null) {
                // forward pushes the retry screen, whereas the tax branch below replaces the root.
                navigator.forward(
                    dialogs.payment().retryPayment(taskId, paymentType, bank, isGuarantee = false)
                )
            }
            tax != null -> {
                navigator.replaceRoot(dialogs.payment().payTax(tax, paymentType, taskId))
            }
            else -> {
                Toast.makeText(this,
                               getString(R.string.open_task_payment_error_text),
                               Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
