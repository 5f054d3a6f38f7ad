package inflaters

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.internal.findRootView

/**
 * Pieces for binding an activity's root view: the release callback and the root lookup.
 */
object BindingInflaters {

    /**
     * Nothing to release when an activity's binding is cleared.
     */
    @JvmField
    val ROOT_FRAME_FACTORY: (ViewBinding) -> Unit = emptyVbCallback()

    /**
     * The root view of the activity's content.
     */
    @JvmStatic
    fun rootFrameLayout(activity: Activity): View = findRootView(activity)
}
