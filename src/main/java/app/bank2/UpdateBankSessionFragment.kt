/*
 * Asks the user to refresh a connected bank's session and, when they confirm, hands the same
 * ConnectedBank back to the caller. The bank is read lazily from the UPDATE_BANK argument. Its
 * bankType picks both the phrase inserted into the description and the round logo. A click on the
 * update button, through debouncedClicks, sets a fragment result under REQUEST_KEY carrying the
 * bank and dismisses the sheet.
 */
package app.bank2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.binding.UpdateBankSessionBinding
import app.core.debouncedClicks
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import io.reactivex.disposables.CompositeDisposable
import payment.ConnectedBank

class UpdateBankSessionFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(UpdateBankSessionBindingFactory())
    /**
     * Collects the update button's click subscription made in onViewCreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read once, on first access. It is null when there are no arguments or nothing parcelable is
     * stored under UPDATE_BANK; in that case the generic phrase and the refresh image are shown.
     */
    private val bankUpdate: ConnectedBank? by lazy {
        arguments?.getParcelable(UPDATE_BANK)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_fragment_update_bank_session, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The chosen bank phrase fills the format placeholder in the string resource. A null
            // or unlisted bankType falls through to the generic phrase.
            descriptionText.text = String.format(
                requireContext().getString(R.string.bank_session_update_body),
                when (bankUpdate?.bankType) {
                    BankType.VTB -> "с Пример банком"
                    BankType.TINKOFF -> "с Тинькофф банком"
                    BankType.ALPHA -> "с Альфа банком"
                    BankType.OPEN -> "с банком Открытие"
                    BankType.SBER -> "со Сбербанком"
                    BankType.TOCHKA -> "с Точка банком"
                    BankType.MODUL -> "с Модуль банком"
                    else -> "с банком"
                }
            )
            // Repeats the case list of the description's when. A new BankType needs an entry in
            // both, or it gets the generic text and the refresh image.
            logo.setImageResource(
                when (bankUpdate?.bankType) {
                    BankType.VTB -> R.drawable.logo_bank_vtb_round_32
                    BankType.TINKOFF -> R.drawable.logo_bank_tinkoff_round_32
                    BankType.ALPHA -> R.drawable.logo_bank_alpha_round_32
                    BankType.OPEN -> R.drawable.logo_bank_open_round_32
                    BankType.SBER -> R.drawable.logo_bank_sberbank_round_32
                    BankType.TOCHKA -> R.drawable.logo_bank_tochka_round_32
                    BankType.MODUL -> R.drawable.logo_bank_modul_round_32
                    else -> R.drawable.image_refresh_48
                }
            )
            disposables.add(btnUpdate.debouncedClicks().subscribe { onUpdateClicked() })
        }
    }

    private fun onUpdateClicked() {
        // Puts the bank back under the same UPDATE_BANK key it was read from, so the REQUEST_KEY
        // listener reads it with that key. The value may be null.
        setFragmentResult(REQUEST_KEY, bundleOf(UPDATE_BANK to bankUpdate))
        dismiss()
    }

    private class UpdateBankSessionBindingFactory : (Fragment) -> UpdateBankSessionBinding {
        override fun invoke(fragment: Fragment): UpdateBankSessionBinding {
            return UpdateBankSessionBinding.bind(fragment.requireView())
        }
    }

    companion object {
        /**
         * Callers listen for results under REQUEST_KEY and pass the bank in the arguments under
         * UPDATE_BANK. Results also use UPDATE_BANK as their bundle key.
         */
        const val REQUEST_KEY = "UpdateBankSessionFragment.UPDATE_BANK.REQUEST_KEY"
        const val UPDATE_BANK = "BankUpdateSessionDialogFragment.UPDATE_BANK"
    }

}
