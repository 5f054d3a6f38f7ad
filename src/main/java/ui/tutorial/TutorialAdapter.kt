/*
 * Shows tutorial stories as pages with a title, a subtitle, a background and an image loaded by
 * Glide. The adapter owns one disposable container and one padding subject and hands both, with
 * the failure callback, to every view holder. Each bind subscribes the page root to the padding
 * subject. A failed image load reaches onFailed through TutorialImageListener.
 */
package ui.tutorial

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldevex.vtb.R
import app.ui.callbacks.dp
import documents.DocumentItem as TutorialStory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

internal class TutorialAdapter(
        private val onClick: () -> Unit = EmptyAction,
        private val onFailed: () -> Unit = EmptyFailureAction
) : RecyclerView.Adapter<TutorialViewHolder>() {

	private val disposables = CompositeDisposable()
	/**
	 * Starts at dp(152). As a BehaviorSubject it gives its latest value to each page that
	 * subscribes, so a new value moves every bound page.
	 */
	val paddings = BehaviorSubject.createDefault<Int>(dp(152))
    /**
     * Setting this does not notify the adapter; the caller must do that.
     */
    var stories: List<TutorialStory> = emptyList()

    override fun getItemCount() = stories.size

	override fun onBindViewHolder(
		holder: TutorialViewHolder,
		position: Int
	) {
        val story = stories[position]
        with(holder.itemView) {
            with(holder.binding) {

	            tutorialTitle.text = story.title

	            tutorialSubtitle.text = story.subtitle

	            // Without a gradient colour the page gets a flat background colour. With one, the
	            // background fades from top to bottom, from the background colour into the
	            // gradient colour.
	            story.gradientColor.let { gradientColor ->
		            if (gradientColor == null) {
			            root.background = ColorDrawable(story.backgroundColor)
		            } else {
			            root.background = GradientDrawable(
				            GradientDrawable.Orientation.TOP_BOTTOM,
				            intArrayOf(story.backgroundColor, gradientColor)
			                    ).apply {
				                cornerRadius = 0f
			                    }
						}
	                }

	            holder.disposables.add(holder.paddings.subscribe({ paddingTopDp ->
		            root.updatePadding(top = paddingTopDp)
	            }))
	            Glide.with(context)
		            .load(story.imageUrl)
		            .dontAnimate()
		            .centerInside()
		            .listener(TutorialImageListener(holder))
		            .into(tutorialImageView)
            }
        }
    }

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	) = TutorialViewHolder(
		LayoutInflater.from(parent.context).inflate(
			R.layout.view_pager_tutorial,
			parent,
			false
				).apply {
					// Every page calls the same onClick, whatever its position.
					setOnClickListener { onClick.invoke() }
				},
		disposables,
		paddings,
		onFailed
	)

	override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
		super.onDetachedFromRecyclerView(recyclerView)
		// Padding subscriptions last until this point. clear, unlike dispose, leaves the container
		// usable if the adapter is attached again.
		disposables.clear()
    }
}
