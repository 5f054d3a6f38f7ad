/*
 * Demo-mode bottom sheet with continue and exit buttons: it inflates its layout, binds it lazily,
 * then on resume init runs the base subscription before subscribing to each button's debounced
 * clicks.
 */
package app.demomode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import app.core.debouncedClicks

import com.teldevex.vtb.R
import com.teldevex.vtb.common.databinding.DemoModeBottomFragmentBinding

class DemoModeBottomFragment : DemoModeBaseFragment() {

    companion object {

    }

    private val binding by viewBinding(DemoModeBottomFragmentBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.demo_mode_bottom_fragment, container, false)

    override fun onResumeInit() {
        super.onResumeInit()
        // Both buttons use the same consumer type with this fragment; the integer tells them
        // apart: 0 for continue, 1 for exit.
        binding.btnContinue.debouncedClicks().subscribe(DemoModeClickConsumer(this, 0)).also {
            disposables.add(it)
        }
        binding.btnExit.debouncedClicks().subscribe(DemoModeClickConsumer(this, 1)).also {
            disposables.add(it)
        }
    }
}
