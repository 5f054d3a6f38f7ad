/*
 * Shows one tariff list page. The kind of page comes from the fragment arguments and picks which
 * stream of the shared, activity-scoped OldTariffsViewModel feeds the list. On resume it
 * subscribes to that stream and replaces the adapter's items wholesale with each emission. Taps on
 * an item go back to the view model to open its carousel. The kind must be read in onCreate,
 * before the lazy stream and adapter are first touched.
 */
package app.billing.tariffs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.old_billing.databinding.OldFragmentTariffsTabBinding
import com.teldevex.vtb.presentation.old_billing.oldTariffs.adapterTabs.OldTariffTabType
import com.teldevex.vtb.presentation.old_billing.oldTariffs.adapterTariffList.OldTariffAdapter
import com.teldevex.vtb.presentation.old_billing.oldTariffs.viewmodel.OldTariffsViewModel
import app.ui.callbacks.applyListInsets

class OldTariffsTabFragment : BaseKoinFragment(R.layout.old_fragment_tariffs_tab) {

    /**
     * Set in onCreate, and reading it earlier throws because it is lateinit.
     */
    lateinit var tabType: OldTariffTabType

    private val viewModel by activityViewModels<OldTariffsViewModel>()

    private val binding by viewBinding(OldFragmentTariffsTabBinding::bind)

    /**
     * Chosen once on first use, so a later change to tabType does not switch the stream.
     */
    private val uiModelFlow by lazy {
        when (tabType) {
            OldTariffTabType.ACTIVE -> viewModel.activeTariffsUiModel

            OldTariffTabType.TARIFFS -> viewModel.tariffsUiModel

            OldTariffTabType.MODULES -> viewModel.modulesUiModel
        }
    }

    private val adapter by lazy {
        OldTariffAdapter { type, code, isTrialActive ->
            // The trial flag only counts on the active tariffs tab
            viewModel.openCarousel(type, code, isTrialActive
                 && tabType == OldTariffTabType.ACTIVE)
        }
    }


    override fun onResumed() {
        // Errors are only printed, so a failing stream leaves the list showing its last submitted
        // items.
        // As CallbackDispatcher's case 9: the adapter's own list is refilled, then redrawn.
        addDisposable(uiModelFlow.subscribe({
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }, { it.printStackTrace() }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument must hold an OldTariffTabType, and if it is missing, the cast of null to a
        // non-null type throws.
        tabType = requireArguments().getSerializable("TARIFFS_TAB_TYPE") as OldTariffTabType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tariffsRecycleView.applyListInsets()

        binding.tariffsRecycleView.adapter = adapter
    }

    companion object
}
