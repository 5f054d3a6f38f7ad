/*
 * Bottom sheet that confirms leaving demo mode, with cancel and exit buttons: it inflates its
 * layout, binds it lazily, and on resume init keeps the base subscription before subscribing to
 * each button's debounced clicks.
 */
package app.demomode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import app.core.debouncedClicks

import com.teldevex.vtb.R
import com.teldevex.vtb.common.databinding.DemoModeExitBottomFragmentBinding

class DemoModeExitBottomFragment : DemoModeBaseFragment() {

    companion object {

    }

    private val binding by viewBinding(DemoModeExitBottomFragmentBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.demo_mode_exit_bottom_fragment, container, false)

    override fun onResumeInit() {
        super.onResumeInit()
        // One consumer type serves both buttons; the integer argument separates them: 0 for
        // cancel, 1 for exit, and each subscription joins the dialog's disposables.
        binding.btnCancel.debouncedClicks().subscribe(DemoModeExitClickConsumer(this, 0)).also {
            disposables.add(it)
        }
        binding.btnExit.debouncedClicks().subscribe(DemoModeExitClickConsumer(this, 1)).also {
            disposables.add(it)
        }
    }
}
