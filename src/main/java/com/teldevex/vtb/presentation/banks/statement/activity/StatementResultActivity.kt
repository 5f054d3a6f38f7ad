/*
 * Shows a statement upload result passed in the launching intent, or closes at once when the
 * intent carries none.
 */
package com.teldevex.vtb.presentation.banks.statement.activity

import android.os.Bundle
import app.ui.BaseActivity
import ui.navigation.NavigationHost as Navigator
import app.navigation.AppNavigator
import com.teldevex.vtb.R
import statement.model.StatementUploadResult

class StatementResultActivity : BaseActivity(R.layout.activity_root_fragment) {

    override val navigationHost: Navigator = AppNavigator(this, R.id.activityRoot)
    override val layoutResId: Int = R.id.activityRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "statement_result" extra yields null, which takes the finish branch, so the
        // activity never opens without a result to show.
        val statementResult = intent.getParcelableExtra<StatementUploadResult>("statement_result")
        if (statementResult != null) {
            navigator.replaceRoot(dialogs.statement.statementResult(statementResult))
        } else {
            finish()
        }
    }
}
