/*
 * Shows onboarding step 3, inside the OnboardingBaseFragment frame: three yes/no questions (staff,
 * currency operations, agency agreements) plus a staff count field. Its layout is inflated into
 * the base ViewStub the same way as the description step, and the listener registered in
 * onCreateView assigns binding. On resume the stored answers and count are pushed into the views,
 * then each view's changes are written back to the shared view model. Info buttons open the base
 * info dialog, and back hides the keyboard and moves the flow to step 2.
 */
package onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.callbacks.dp
import app.ui.callbacks.hideKeyboard
import app.ui.callbacks.styleSnackbar
import app.core.debouncedClicks
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.customViews.PageHorizontalIndicator
import binding.FragmentOnboardingStaffBinding as YesNoFormBinding

class StaffFragment : OnboardingBaseFragment() {

    lateinit var binding: YesNoFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        (baseBinding!!.actionView as ViewStub).setOnInflateListener { _, inflated ->
            binding = YesNoFormBinding.bind(inflated)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (baseBinding!!.actionView as ViewStub).layoutResource = R.layout.fragment_onboarding_3
        (baseBinding!!.actionView as ViewStub).inflate()
        viewModel.setStep(3)

        (baseBinding!!.indicatorView as PageHorizontalIndicator).setPage(3)

        // The long snackbar, attached to the activity's decor view, is shown only when the
        // restore-reporting value equals the literal "Да".
        if (viewModel.getRestoreReporting() == "Да") {
            val message = requireContext().getString(R.string.reporting_restoring_help_info)
            val infoSnackBar =
                Snackbar.make(requireActivity().window.decorView, message, Snackbar.LENGTH_LONG)
            styleSnackbar(infoSnackBar)
            // Show the hint at the top of the screen instead of the bottom
            val snackbarView = infoSnackBar.view
            // The cast assumes the snackbar's parent uses FrameLayout.LayoutParams and throws
            // ClassCastException otherwise. The top margin of dp(50) keeps the hint below the
            // screen's upper edge.
            val params = snackbarView.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            params.topMargin = dp(50)
            snackbarView.layoutParams = params
            infoSnackBar.show()
        }

        baseBinding!!.subtitleView.text = getText(R.string.onboarding_3_step_title)
        baseBinding!!.titleView.text = getText(R.string.onboarding_3_step_subtitle)
    }

    override fun onResumed() {
        super.onResumed()

        // Group numbering does not follow the field order: thirdYesNoGroup holds staff,
        // secondYesNoGroup holds currency operations, and firstYesNoGroup holds agency agreements.
        // A null answer leaves a group untouched.
        viewModel.getStaff()?.let {
            binding.thirdYesNoGroup.setAnswer(it)
        }

        val staff = viewModel.getStaffNumber()
        // Zero is shown as an empty field, not "0". With the parse below this round-trips: an
        // empty field stores 0 and shows as empty on the next resume, while "12" stores 12 and
        // shows "12".
        val staffText = if (staff == 0) {
            ""
        } else {
            staff.toString()
        }
        binding.staffEditText.setText(staffText, TextView.BufferType.EDITABLE)

        viewModel.getCurrencyOperations()?.let {
            binding.secondYesNoGroup.setAnswer(it)
        }

        viewModel.getAgencyAgreements()?.let {
            binding.firstYesNoGroup.setAnswer(it)
        }

        addDisposable(
            binding.thirdYesNoGroup.answerObservable()
                .subscribe { viewModel.setStaff(it) }
        )
        addDisposable(
            binding.secondYesNoGroup.answerObservable()
                .subscribe { viewModel.setCurrencyOperations(it) }
        )
        addDisposable(
            binding.firstYesNoGroup.answerObservable()
                .subscribe { viewModel.setAgencyAgreements(it) }
        )
        // toIntOrNull turns empty, non-numeric or out-of-Int-range text into 0, so the model
        // always gets a number. The initial emission of textChanges writes back the value set
        // above.
        addDisposable(
            binding.staffEditText
                .textChanges()
                .subscribe { viewModel.setStaffNumber(it.toString().toIntOrNull() ?: 0) }
        )
        addDisposable(
            binding
                .staffInfoButton
                .debouncedClicks()
                .subscribe { showInfoDialog(R.string.staff_info_message) }
        )
        addDisposable(
            binding
                .currencyOperationsInfoButton
                .debouncedClicks()
                .subscribe { showInfoDialog(R.string.currency_operations_info_message) }
        )
        addDisposable(
            binding
                .agencyAgreementsInfoButton
                .debouncedClicks()
                .subscribe { showInfoDialog(R.string.agency_agreements_message) }
        )

    }

    /**
     * Leaving this step hides the keyboard opened by the staff count field before switching to
     * step 2.
     */
    override fun onBackPressed(): Boolean {
        binding.staffEditText.hideKeyboard()
        viewModel.navigateToStep(2)
        return true
    }
}
