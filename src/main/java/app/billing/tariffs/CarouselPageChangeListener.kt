/*
 * Forwards each page the carousel's pager settles on to the fragment's view model as the carousel
 * index.
 */
package app.billing.tariffs

import androidx.viewpager2.widget.ViewPager2

internal class CarouselPageChangeListener(private val fragment: TariffCarouselFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel.setCarouselIndex(position)
    }

}
