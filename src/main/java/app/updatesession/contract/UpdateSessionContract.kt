/*
 * Starts UpdateSessionActivity with the bank id in the "BANK_ID" extra and turns its result into a
 * nullable Boolean.
 */
package app.updatesession.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.teldevex.vtb.presentation.banks.updateSession.view.UpdateSessionActivity

class UpdateSessionContract : ActivityResultContract<String, Boolean?>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, UpdateSessionActivity::class.java)
            .also {
                it.putExtra("BANK_ID", input)
            }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        return when {
            // Any result code other than RESULT_OK, including cancellation, yields null.
            resultCode != Activity.RESULT_OK -> null
            else -> {
                // A missing intent or missing extras give null, but extras without the key give
                // false.
                intent?.extras?.getBoolean("my_result_key")
            }
        }
    }

}
