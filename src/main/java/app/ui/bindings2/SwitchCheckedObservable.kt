/*
 * Emits a CompoundButton's checked state as an Rx stream. initialValue supplies the current state.
 * After that, a per-subscriber listener pushes each change until it is disposed.
 */
package app.ui.bindings2

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.MainThreadDisposable
import android.widget.CompoundButton
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observer

class SwitchCheckedObservable(private val view: CompoundButton) : InitialValueObservable<Boolean>() {

    /**
     * Read freshly on each access, so it is the state at subscription time.
     */
    override val initialValue: Boolean get() = view.isChecked

    override fun subscribeListener(observer: Observer<in Boolean>) {
        // Skip subscribing when the precondition check on the observer fails
        if (!checkMainThread(observer)) return
        CheckedChangeListener(view, observer).also {
            // The observer gets the disposable before the listener is attached, so it can dispose
            // before any event arrives.
            observer.onSubscribe(it)
            // A button holds only one such listener, so a newer subscription replaces an older
            // one.
            view.setOnCheckedChangeListener(it)
        }
    }

    class CheckedChangeListener(private val view: CompoundButton, private val observer: Observer<in Boolean>) :
        MainThreadDisposable(), CompoundButton.OnCheckedChangeListener {
        override fun onDispose() {
            // Clears whichever listener is set, even if another subscription replaced this one.
            view.setOnCheckedChangeListener(null)
        }

        override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            if (!isDisposed) observer.onNext(isChecked)
        }
    }
}
