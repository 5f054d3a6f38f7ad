package com.teldevex.vtb.presentation.banks.statement.activity

import android.os.Bundle
import app.ui.BaseActivity
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.teldevex.vtb.R
import statement.model.StatementUploadResult

class StatementResultActivity : BaseActivity(R.layout.activity_root_fragment) {

    override val rootBinder: Navigator = AppNavigator(this, R.id.activityRoot)
    override val rootId: Int = R.id.activityRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result arrives as a parcelable extra under "statement_result", and this key has to
        // match the one the sender used.
        val statementResult = intent.getParcelableExtra<StatementUploadResult>("statement_result")
        if (statementResult != null) {
            navigator.f(screens.statement.statementResult(statementResult))
        } else {
            finish()
        }
    }
}
