/*
 * Turns a ChipGroup's checked chip into an RxJava Observable of chip ids. Subscribing installs a
 * listener and emits the current selection. Each later selection is then emitted until disposal
 * removes the listener.
 */
package app.chip

import com.google.android.material.chip.ChipGroup
import com.jakewharton.rxbinding3.internal.checkMainThread

import io.reactivex.android.MainThreadDisposable
import io.reactivex.Observable
import io.reactivex.Observer

class ChipCheckedObservable(private val chipGroup: ChipGroup) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        // Off the main thread, checkMainThread refuses the subscription and no listener is set.
        if (checkMainThread(observer)) {
            val listener = CheckedChangeListener(chipGroup, observer)
            observer.onSubscribe(listener)
            chipGroup.setOnCheckedChangeListener(listener)
            val checkedChipId = chipGroup.checkedChipId
            // -1 means no chip is checked, and then nothing is emitted, both here and in the
            // listener.
            if (checkedChipId != -1) {
                observer.onNext(checkedChipId)
            }
        }
    }

    private class CheckedChangeListener(
        private val view: ChipGroup,
        private val observer: Observer<in Int>
    ) : MainThreadDisposable(), ChipGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
            if (!isDisposed) {
                // The id is re-read from the group rather than taken from checkedId.
                val checkedChipId = view.checkedChipId
                if (checkedChipId != -1) {
                    observer.onNext(checkedChipId)
                }
            }
        }

        override fun onDispose() {
            view.setOnCheckedChangeListener(null)
        }

    }
}
