/*
 * Holds a tutorial page's view with the adapter's shared disposable container, padding subject and
 * failure callback, so that binding code and TutorialImageListener can reach them; the binding is
 * made lazily from the item view.
 */
package ui.tutorial

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.presentation.auth.databinding.ViewPagerTutorialBinding
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.subjects.Subject

internal class TutorialViewHolder(
	view: View,
	val disposables: DisposableContainer,
	val paddings: Subject<Int>,
	val onFailed: () -> Unit
) : RecyclerView.ViewHolder(view) {
	val binding: ViewPagerTutorialBinding by viewBinding(ViewPagerTutorialBinding::bind)
}
