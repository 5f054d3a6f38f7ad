/*
 * Shows onboarding step 4, a single description field, inside the shared frame built by
 * OnboardingBaseFragment. onCreateView lets the base inflate that frame and registers a listener
 * on its action ViewStub. onViewCreated then points the stub at the step layout and inflates it,
 * which is what assigns binding. On each resume the saved description is put back into the field,
 * and every later edit is written to the activity-scoped view model. Back hides the keyboard and
 * moves the flow to step 3.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import binding.FragmentOnboardingDescriptionBinding as PaymentItemBinding
import app.ui.callbacks.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.customViews.LoaderButton
import com.teldevex.vtb.common.presentation.customViews.PageHorizontalIndicator

class DescriptionFragment : OnboardingBaseFragment() {

    /**
     * Assigned only by the stub inflate listener, so reading it before onViewCreated has inflated
     * the stub throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call must come first because it creates baseBinding, which the stub listener
        // below dereferences.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        (baseBinding!!.actionView as ViewStub).setOnInflateListener { _, inflated ->
            binding = PaymentItemBinding.bind(inflated)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener registered in onCreateView must already exist when inflate runs below, or
        // binding stays unassigned; layoutResource is set before inflate because a stub inflates
        // only once.
        super.onViewCreated(view, savedInstanceState)

        (baseBinding!!.actionView as ViewStub).layoutResource = R.layout.fragment_onboarding_4
        (baseBinding!!.actionView as ViewStub).inflate()
        viewModel.setStep(4)

        (baseBinding!!.indicatorView as PageHorizontalIndicator).setPage(4)
    }

    override fun onResumed() {
        super.onResumed()
        // A null description leaves the field as laid out. Otherwise the text is restored before
        // the textChanges subscription, so that stream's first value writes the same text back.
        viewModel.getDescription()?.let {
            (binding.descriptionEditText as TextInputEditText).setText(it, TextView.BufferType.EDITABLE)
        }
        (baseBinding!!.secondaryView as LoaderButton).buttonTitle = getString(R.string.onboarding_save_button_title)
        addDisposable(

            (binding.descriptionEditText as TextInputEditText)
                .textChanges()
                .subscribe { viewModel.setDescription(it.toString()) }
        )
    }

    override fun onStop() {
        (binding.descriptionEditText as TextInputEditText).hideKeyboard()
        super.onStop()
    }

    override fun onBackPressed(): Boolean {
        (binding.descriptionEditText as TextInputEditText).hideKeyboard()
        viewModel.navigateToStep(3)
        return true
    }

}
