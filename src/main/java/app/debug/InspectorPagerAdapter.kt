/*
 * Feeds a two-page pager: position 0 shows h_2 under the network tab title, and every other
 * position shows c_2 under the errors title.
 */
package app.debug

import a4.c_2
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.d0_2
import b4.h_2
import com.teldevex.vtb.R
import java.lang.ref.WeakReference

class InspectorPagerAdapter(context: Context, manager: FragmentManager) :
    d0_2(manager, 1) {

    /**
     * Held weakly so the adapter does not keep the context alive; once the context is collected,
     * getPageTitle returns null.
     */
    private val contextRef = WeakReference<Context>(context)

    override fun getItem(position: Int): Fragment {
        return if (position == 0) h_2() else c_2()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return contextRef.get()?.run {
            getString(if (position == 0) R.string.chucker_tab_network else R.string.chucker_tab_errors)
        }
    }

    override fun getCount(): Int = 2

}
