/*
 * Tells the user that no company was found for the INN passed in the arguments and offers to
 * continue on the screen for an unknown INN, while the back arrow defers to the activity's back
 * handling.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseKoinFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestState
import app.ui.callbacks.applyInsets
import binding.FragmentOnboardingInnNotFoundBinding as StateLayoutBinding
import com.jakewharton.rxbinding3.view.clicks

class InnNotFoundFragment : BaseKoinFragment(R.layout.fragment_onboarding_1_inn_not_found) {

    /**
     * Non-null only between onCreateView and onDestroyView; cleared so the destroyed view
     * hierarchy is not held.
     */
    private var binding: StateLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = StateLayoutBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        binding!!.onboardingFirstRoot.applyInsets()
        binding!!.onboardingButtonNext.state = RequestState.IDLE
        addDisposable(binding!!.onboardingButtonNext.clicks().subscribe { goToOnboardingFragment() })
        // A missing INN entry puts an empty string into the subtitle, but requireArguments throws
        // if the fragment has no arguments at all.
        val inn: String = requireArguments().getString("INN") ?: ""
        binding!!.onboardingSubtitle.setText(getString(R.string.inn_not_found, inn))
    }

    private fun goToOnboardingFragment() {
        router.forward(screens.onboarding().unknownInnScreen())
    }

}
