/*
 * Base holder for task rows. Subclasses implement bind, and showRemovedState ties a removed
 * panel's views to the shared taskStates subject.
 */
package app.tasks.adapter

import android.view.View
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.Disposable
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class TaskViewHolder<TData>(view: View) : RecyclerView.ViewHolder(view) {

    private var stateSubscription: Disposable? = null

    abstract fun bind(data: TData)

    fun showRemovedState(
        taskId: String,
        taskStates: BehaviorSubject<HashMap<String, Pair<Int, Int>>>,
        bar: ProgressBar,
        view: TextView
    ) {
        // These values last only until the subject emits. A BehaviorSubject that already holds a
        // map replays it on subscribe and overwrites them at once.
        bar.progress = 100
        view.text = "3"
        // Disposing the earlier subscription keeps a recycled holder from updating these views for
        // its previous task.
        stateSubscription?.dispose()
        stateSubscription = taskStates.subscribe({
            // The map holds (progress, seconds) pairs; a task id missing from it shows zero progress
            // and an empty counter.
            bar.progress = it[taskId]?.first ?: 0
            view.text = it[taskId]?.second?.toString() ?: ""
        })
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
