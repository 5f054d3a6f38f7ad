package adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.billing.tariffs.OldTariffsTabFragment
import com.teldevex.vtb.presentation.old_billing.oldTariffs.adapterTabs.OldTariffTabType
import androidx.viewpager2.adapter.FragmentStateAdapter
import task.detail.ActiveTasksFragment
import task.detail.ArchiveTasksFragment

class BillPagerAdapter(fragment: Fragment, private val type: Int) : FragmentStateAdapter(fragment) {

    /**
     * Type 0 gives three pages and any other value two.
     */
    override fun getItemCount(): Int = when(type){
        0 -> 3
        else -> 2
    }

    /**
     * Type 1 is the tasks screen: the active tasks, then the archive. Type 0 is the tariff change:
     * a tab per OldTariffTabType (active, tariffs, modules).
     */
    override fun createFragment(position: Int): Fragment = when (type) {
        1 -> if (position == 0) ActiveTasksFragment() else ArchiveTasksFragment()
        else -> OldTariffsTabFragment().apply {
            arguments = bundleOf("TARIFFS_TAB_TYPE" to OldTariffTabType.values()[position])
        }
    }
}
