/*
 * Picks the first bank dialog to show from how the activity was started. A VIEW intent opens the
 * bank list. Otherwise an integer step extra chooses between the bank form, a bank type screen,
 * bank info for an id, or the bank list. createIntent writes the step and an optional bank id and
 * bank type ordinal as extras, and onCreate reads them back with the same keys. Navigation runs
 * only when there is no saved state, so it is not repeated when the activity is recreated.
 */
package com.teldevex.vtb.presentation.banks.addBank.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.ui.BaseActivity

import app.navigation.AppNavigator
import ui.navigation.NavigationHost
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType

import logging.Logger

/**
 * Activity that contains add bank flow.
 * Warning: there is a case when this activity should be launched from external application,
 * be careful with changing the logic.
 */
class AddBankActivity : BaseActivity(R.layout.activity_root_fragment) {

	//region fields

	private val appNavigator = AppNavigator(this, R.id.activityRoot)

	//endregion

	//region lifecycle

	override val layoutResId: Int = R.id.activityRoot

	override val navigationHost: NavigationHost get() = appNavigator

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		if (savedInstanceState == null) {
			if (Intent.ACTION_VIEW == intent.action) {
				//in this case activity was launched from external application
				navigator.forward(dialogs.bank().loadBanks())
			} else {
				// A missing step extra defaults to 0, which is ADD_BANK_FORM_STEP; an unknown step
				// value navigates nowhere.
				when (intent.getIntExtra(KEY_ADD_BANK_STEP, 0)) {
					ADD_BANK_FORM_STEP -> navigator.forward(dialogs.bank().addBankForm())
					ADD_BANK_TYPE_STEP -> {
						val bankTypeOrdinal = intent.getIntExtra(KEY_BANK_TYPE, -1)
						// -1 means no type was passed, because createIntent skips a null type, so
						// the flow falls back to the form; any other value indexes
						// BankType.values() by ordinal.
						if (bankTypeOrdinal < 0) {
							navigator.forward(dialogs.bank().addBankForm())
						} else {
							navigator.forward(
									dialogs.bank().openBankType(BankType.values()[bankTypeOrdinal])
							)
						}
					}
					ADD_BANK_CREDS_STEP -> {
						val bankId = intent.getStringExtra(KEY_BANK_ID)
						val bankTypeOrdinal: Int = intent.getIntExtra(KEY_BANK_TYPE, -1)
						Logger.info("bankId: $bankId bankTypeOrdinal: $bankTypeOrdinal")
						// A type ordinal of 1 adds forced = true to showBankInfo; without a bank
						// id nothing is shown for this step.
						if (bankId != null && bankTypeOrdinal == 1) {
							navigator.forward(
									dialogs.bank().showBankInfo(
											bankId,
											forced = true)
							)
						} else if (bankId != null) {
							navigator.forward(dialogs.bank().showBankInfo(bankId))
						}
					}
					ADD_BANK_LIST_STEP -> navigator.forward(dialogs.bank().loadBanks())
				}
			}
		}
	}

	//endregion

	//region companion

	companion object {
		/**
		 * Values for createIntent's addBankStep, matched in onCreate's when.
		 */
		const val ADD_BANK_FORM_STEP = 0
		const val ADD_BANK_TYPE_STEP = 1
		const val ADD_BANK_CREDS_STEP = 2
		const val ADD_BANK_LIST_STEP = 3

		private const val KEY_ADD_BANK_STEP = "ADD_BANK_STEP"

		private const val KEY_BANK_ID = "BANK_ID"
		private const val KEY_BANK_TYPE = "BANK_TYPE"

		fun createIntent(context: Context, addBankStep: Int, bankId: String?, bankType: BankType?): Intent {
			val intent = Intent(context, AddBankActivity::class.java)
			intent.putExtra(KEY_ADD_BANK_STEP, addBankStep)
			bankId?.let {
				intent.putExtra(KEY_BANK_ID, it)
			}
			bankType?.let {
				// The type is stored as an ordinal, so onCreate's lookup depends on the BankType
				// declaration order matching between the writer and the reader.
				intent.putExtra(KEY_BANK_TYPE, it.ordinal)
			}
			return intent
		}
	}

	//endregion
}
