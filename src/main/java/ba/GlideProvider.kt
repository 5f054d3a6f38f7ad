package ba

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Hands out Glide's request manager for the application context.
 */
class GlideProvider(private val context: Context) {

    /**
     * Requests follow the lifetime of the given context; an application context never pauses them.
     */
    fun getInstance(): RequestManager = Glide.with(context)
}
