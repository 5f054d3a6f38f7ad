package com.elvevan.android.push_lite

import android.content.Context
import com.elvevan.android.push_lite.di.DaggerInjector
import javax.inject.Inject

/**
 * The library's entry for the app: hands out the push controller of the library's graph.
 */
class PushController(context: Context) {

    @Inject
    lateinit var pushController: IPushController

    /**
     * Injection runs in the constructor, so pushController can be read as soon as the object
     * exists.
     */
    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }
}
