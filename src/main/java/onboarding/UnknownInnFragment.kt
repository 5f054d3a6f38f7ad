/*
 * First onboarding step when the company is not known in advance: the stub is inflated with a form
 * where the user enters an INN. onViewCreated pushes INVISIBLE to submitButtonState and relabels
 * secondaryView, InnTextWatcher toggles that button as the field changes, and a tap on it starts
 * the INN search with the entered value. The onResumed hook attaches the watcher, while the
 * Android onResume subscribes to the button.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestState
import binding.FragmentOnboardingUnknownInnBinding as ConstraintLayoutBinding
import com.jakewharton.rxbinding3.view.clicks

class UnknownInnFragment : OnboardingBaseFragment() {

    private val viewModel2 by lazy { viewModel }
    lateinit var binding: ConstraintLayoutBinding

    override fun onResumed() {
        super.onResumed()
        binding.editTextInnUnknownInfo.addTextChangedListener(InnTextWatcher(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        baseBinding!!.actionView.setOnInflateListener { _, inflated ->
            binding = ConstraintLayoutBinding.bind(inflated)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The flag is computed at tap time, so moveNextScreen sees the field's current content.
        addDisposable(baseBinding!!.secondaryView.clicks().subscribe { moveNextScreen(!binding.editTextInnUnknownInfo.text.isNullOrEmpty()) })
        // Sets the button to IDLE when the field already holds text on resume, since the watcher
        // reacts only to edits made after it is attached.
        if (!binding.editTextInnUnknownInfo.text.isNullOrEmpty()) {
            baseBinding!!.secondaryView.state = RequestState.IDLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseBinding!!.actionView.layoutResource = R.layout.fragment_onboarding_1_unknown_inn
        baseBinding!!.actionView.inflate()
        baseBinding!!.guideline.navigationIcon = null
        viewModel2.setStep(1)
        baseBinding!!.indicatorView.setPage(1)
        baseBinding!!.subtitleView.setText(R.string.fill_in_the_business_data)
        baseBinding!!.titleView.setText(R.string.unknown_business_subtitle)
        viewModel2.submitButtonState.onNext(RequestState.INVISIBLE)
        baseBinding!!.secondaryView.buttonTitle = getString(R.string.inn_is_valid)
    }

    /**
     * With an INN entered, the company is looked up by it; an empty field leaves the screen as is.
     */
    private fun moveNextScreen(innEntered: Boolean) {
        if (innEntered) {
            viewModel2.startINNSearching(binding.editTextInnUnknownInfo.text.toString())
        }
    }

}
