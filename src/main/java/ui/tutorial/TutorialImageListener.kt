/*
 * Handles Glide results for a tutorial page. A failed load calls the holder's onFailed and returns
 * true, which stops Glide from passing the failure on to the target. A loaded image goes to the
 * view as usual.
 */
package ui.tutorial

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class TutorialImageListener(private val holder: TutorialViewHolder) :
		RequestListener<Drawable> {

	override fun onLoadFailed(
			exception: GlideException?,
			model: Any?,
			target: Target<Drawable>,
			isFirstResource: Boolean
	): Boolean {
		holder.onFailed.invoke()
		return true
    }

    override fun onResourceReady(
        drawable: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ) = false // false for show image
}
