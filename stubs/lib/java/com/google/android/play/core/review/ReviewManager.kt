// Stand-in for Google Play's in-app review (its review flow is run by the Play Store app, which this host lacks): a flow that completes at once and records that it ran.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.tasks.Task

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context) = ReviewManager()
}

class ReviewInfo internal constructor()

class ReviewManager internal constructor() {

    fun requestReviewFlow(): Task<ReviewInfo> = Task.completed(ReviewInfo())

    /**
     * No dialog is shown here; Play's flow may show one.
     */
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Unit> {
        launches += activity.javaClass.name
        return Task.completed(Unit)
    }

    companion object {
        /** The activities that a review flow ran over, oldest first. */
        val launches = mutableListOf<String>()
    }
}
