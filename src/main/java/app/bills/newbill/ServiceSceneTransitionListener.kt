/*
 * Reports a service row's expand or collapse as soon as a transition towards one of the two
 * service scenes starts, not when it completes. A transition that ends in any other state reports
 * nothing, and the other callbacks do nothing.
 */
package app.bills.newbill

import androidx.constraintlayout.motion.widget.MotionLayout
import com.teldevex.vtb.R

internal class ServiceSceneTransitionListener(

    private val onExpandedChange: (Boolean) -> Unit

) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        val isExpanded: Boolean? = when (endId) {
            R.id.view_holder_new_bill_service_scene_collapsed -> false
            R.id.view_holder_new_bill_service_scene_expanded -> true
            else -> null
        }
        isExpanded?.let(onExpandedChange::invoke)
    }

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
