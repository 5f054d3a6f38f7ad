/*
 * Keeps a weak set of an application's live activities: each activity is added when it is created
 * and removed when it is destroyed. Each removal happens under the shared lock and then signals
 * the shared condition, so threads waiting on it can recheck the set.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import util.weakref.WeakCollection
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// Weakly tracks created activities and signals the condition whenever one is destroyed.
class ActivityTracker(application: Application) {

    /**
     * A thread must hold this lock to await the condition, and the destroy callback takes the same
     * lock before it removes an activity and signals.
     */
    internal val lock = ReentrantLock()
    internal val condition = lock.newCondition()
    internal val activities = WeakCollection<Activity>()

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The activity is added without taking the lock, unlike the removal in
                // onActivityDestroyed.
                activities += activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                lock.withLock {
                    activities.remove(activity)
                    // signalAll rather than signal, so every thread waiting on the condition wakes
                    // and rechecks activities after a removal.
                    condition.signalAll()
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }
        })
    }
}
