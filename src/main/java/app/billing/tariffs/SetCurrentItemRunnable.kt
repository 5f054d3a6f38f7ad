/*
 * Moves the fragment's carousel pager to one fixed page when it is run.
 */
package app.billing.tariffs

import android.view.View

internal class SetCurrentItemRunnable(view: View, private val fragment: TariffCarouselFragment, private val pageIndex: Int) : Runnable {
    override fun run() {
        fragment.binding.tariffsCarouselViewPager.setCurrentItem(pageIndex)
    }
}
