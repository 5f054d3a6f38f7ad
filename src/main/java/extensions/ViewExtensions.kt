package extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide

/**
 * Inflates [layout] with this group as the parent, so the root gets this group's layout params;
 * it is added to the group only when [attachToRoot] is true.
 */
fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/**
 * VISIBLE shows the view and gives it its layout space.
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * GONE hides the view and frees its layout space.
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Loads the picture at the address into the view through Glide; a null address clears the view.
 */
fun ImageView.loadImage(url: String?) {
    // Glide.with(this) ties the load to the view's lifecycle.
    Glide.with(this).load(url).into(this)
}

/**
 * INVISIBLE hides the view but keeps its space in the layout.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}
