/*
 * Shows the tutorial as ViewPager2 pages filled from the view model's history stream.
 * onViewCreated applies insets, sets up the page indicator and requests the tutorial. onResumed
 * subscribes to the buttons, history and errors, and registers the page callback that onPaused
 * removes. Each history emission sets the adapter's stories and attaches it, and reaching the last
 * page hands control to skipTutorial.
 */
package tutorial.view

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.core.debouncedClicks
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyBottomInset
import app.ui.callbacks.applyToolbarInset
import app.ui.callbacks.dp
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.auth.tutorial.viewmodel.TutorialViewModel
import ui.binding2.FragmentTutorialBinding
import ui.tutorial.TutorialAdapter
import documents.DocumentItem as TutorialItem
import logging.Logger2

class TutorialFragment : BaseKoinFragment(R.layout.fragment_tutorial) {

    private val viewModel by viewModels<TutorialViewModel>()

    private val binding by viewBinding(FragmentTutorialBinding::bind)

    /**
     * Created on first use. A tap on a page advances like the next button, and a page failure asks
     * the view model to show the tutorial error.
     */
    private val adapter: TutorialAdapter by lazy {
        TutorialAdapter(
            onClick = { showNextPage() },
            onFailed = {
                viewModel.showTutorialError()
            }
        )
    }

    /**
     * Ends the tutorial from the current position when there are no pages or the last page is
     * shown. With 3 pages, position 2 calls skipTutorial(2), while position 0 moves to 1.
     */
    private fun showNextPage() {
                val nextItemPosition = binding.tutorialViewPager.currentItem
                if (adapter.itemCount < 1 || nextItemPosition == adapter.itemCount - 1) {
                    viewModel.skipTutorial(nextItemPosition)
                } else {
                    binding.tutorialViewPager.setCurrentItem(binding.tutorialViewPager.currentItem + 1)
                }
                // Если дошли до последнего экрана, то пробуем завершить туториал
    }

    /**
     * Declining the tutorial skips it from the page shown.
     */
    private fun logout() = viewModel.skipTutorial(binding.tutorialViewPager.currentItem)

    override fun onResumed() {
        addDisposable(binding.tutorialDeclineButton.debouncedClicks().subscribe(
            {
                logout()
            }))
        // This button advances through showNextPage, and pageChangeCallback changes its label on
        // the last page.
        addDisposable(binding.tutorialSkipButton.debouncedClicks().subscribe { showNextPage() })
        addDisposable(viewModel.history.subscribe {
            showHistory(it)
        })
        subscribeErrorState(viewModel.errorViewState)
        // Registered on each resume and unregistered in onPaused, so registrations stay paired.
        binding.tutorialViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPaused() {
        binding.tutorialViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tutorialToolbar.applyToolbarInset()

        // Bottom padding is the system-bar inset plus the container's default, for example 48 + 16
        // = 64. Pages get 64 + dp(152), and notifyDataSetChanged rebinds all of them with that
        // value.
        binding.bottomContainer.applyBottomInset { v, insets, defaultPadding ->
            val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + defaultPadding.bottom
            adapter.paddings.onNext(bottomPadding + dp(152))
            adapter.notifyDataSetChanged()

            Logger2.log("INSETS applyMainTabBottomInset: bottom = $bottomPadding")
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding)
            insets
        }

        binding.tutorialCircleIndicator.apply {
            adapter.registerAdapterDataObserver(adapterDataObserver)
        }.also {
            viewModel.getTutorial()
        }
    }

    private fun showHistory(items: List<TutorialItem>) {
        adapter.stories = items
        binding.tutorialViewPager.adapter = adapter
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.tutorialSkipButton.setText(if (position == adapter.itemCount - 1) R.string.tutorial_skip_button_title else R.string.tutorial_next_button_title)
        }
    }
}
