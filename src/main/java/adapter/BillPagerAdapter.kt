package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BillPagerAdapter(fragment: Fragment, private val type: Int) : FragmentStateAdapter(fragment) {

    /**
     * Type 0 gives three pages and any other value two.
     */
    override fun getItemCount(): Int = when(type){
        0 -> 3
        else -> 2
    }
}
