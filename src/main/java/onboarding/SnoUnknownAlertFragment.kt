package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di5.KoinAware
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.onboarding.databinding.FragmentSnoUnknownAlertBinding

/**
 * Bottom sheet with two buttons: the tax service's app and its site (ExternalLinkClickListener).
 */
class SnoUnknownAlertFragment : BaseBottomSheetDialog(), KoinAware {

    private val binding by viewBinding(FragmentSnoUnknownAlertBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated by hand, and the viewBinding delegate binds to the returned view
        // lazily on first access.
        return inflater.inflate(R.layout.fragment_sno_unknown_alert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tax service's app (or its store page) and its site, then the sheet closes.
        binding.btnToApp.setOnClickListener(ExternalLinkClickListener(this, 0))
        binding.btnToSite.setOnClickListener(ExternalLinkClickListener(this, 1))
    }
}
