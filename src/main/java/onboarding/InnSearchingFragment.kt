/*
 * Shows that the company for the INN given in the arguments is being searched for. The toolbar
 * arrow, actionView and titleView all leave onboarding for the active tasks list on the main
 * screen, while a tap on progressView only triggers the activity's back handling.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseKoinFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestState
import binding.FragmentOnboardingInnSearchingBinding as ToolbarScreenBinding
import app.ui.callbacks.applyInsets
import com.jakewharton.rxbinding3.view.clicks

class InnSearchingFragment : BaseKoinFragment(R.layout.fragment_onboarding_1_inn_searching) {

    private var binding: ToolbarScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ToolbarScreenBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.guideline.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { returnToActiveTasks() }
        }
        binding!!.indicatorView.applyInsets()
        // activity!! throws if the click arrives after the fragment has been detached.
        addDisposable(binding!!.progressView.clicks().subscribe { activity!!.onBackPressed() })
        binding!!.actionView.state = RequestState.IDLE
        addDisposable(binding!!.actionView.clicks().subscribe { returnToActiveTasks() })
        addDisposable(binding!!.titleView.clicks().subscribe { returnToActiveTasks() })
        // Without an INN argument the text is formatted with an empty string.
        binding!!.secondaryView.text = getString(R.string.company_searching, requireArguments().getString("INN") ?: "")
    }

    /**
     * Finishes the current activity first, then forwards the router to the main screen, passing
     * the ActiveTasksMainFragment key.
     */
    fun returnToActiveTasks() {
        requireActivity().finish()
        router.forward(screens.main().mainScreen("ActiveTasksMainFragment"))
    }

}
