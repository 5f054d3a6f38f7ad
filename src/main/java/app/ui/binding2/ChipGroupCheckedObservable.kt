/*
 * Turns a ChipGroup's selection into a stream of booleans: true when chipYes is checked and false
 * for chipNo. Off the main thread, checkMainThread signals the error and the subscription ends.
 * Otherwise one listener object acts as both the change callback and the subscription's
 * Disposable, and the current selection is emitted at once. Any other checked id, including none,
 * emits nothing.
 */
package app.ui.binding2

import com.google.android.material.chip.ChipGroup
import com.jakewharton.rxbinding3.internal.checkMainThread
import com.teldevex.vtb.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ChipGroupCheckedObservable(val chipGroup: ChipGroup) : Observable<Boolean>() {

    override fun subscribeActual(observer: Observer<in Boolean>) {
        if (!checkMainThread(observer)) return

        val listener = CheckedChangeListener(chipGroup, observer)

        observer.onSubscribe(listener)
        // onSubscribe comes first so the observer holds the Disposable before any event arrives.
        chipGroup.setOnCheckedChangeListener(listener)

        val checkedId: Int = chipGroup.checkedChipId
        when (checkedId) {
            R.id.chipYes -> observer.onNext(true)
            R.id.chipNo -> observer.onNext(false)
        }
    }

    class CheckedChangeListener(
            val chipGroup: ChipGroup,
            val observer: Observer<in Boolean>
    ) : MainThreadDisposable(), ChipGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
            if (!isDisposed) {
                when (chipGroup.checkedChipId) {
                    R.id.chipYes -> observer.onNext(true)
                    R.id.chipNo -> observer.onNext(false)
                }
            }
        }

        override fun onDispose() {
            chipGroup.setOnCheckedChangeListener(null)
        }
    }
}
