package adapter

import androidx.fragment.app.Fragment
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
     * Type 1 is the tasks screen: the active tasks, then the archive. The three tariff pages of
     * type 0 have not joined the build.
     */
    override fun createFragment(position: Int): Fragment = when (type) {
        1 -> if (position == 0) ActiveTasksFragment() else ArchiveTasksFragment()
        else -> throw IllegalStateException("tariff pages have not joined the build")
    }
}
