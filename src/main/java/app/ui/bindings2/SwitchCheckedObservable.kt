package app.ui.bindings2

import android.widget.CompoundButton
import com.google.gson.internal.o_2
import io.reactivex.Observer as k_2

class SwitchCheckedObservable(private val view: CompoundButton) : w9.a_2<Boolean>() {

    override fun B(): Boolean = view.isChecked

    override fun C(observer: k_2<in Boolean>) {
        // Skip subscribing when the precondition check on the observer fails
        if (!o_2.g(observer)) return
        CheckedChangeListener(view, observer).also {
            // The observer gets its handle before the listener is attached to the view.
            observer.onSubscribe(it)
            view.setOnCheckedChangeListener(it)
        }
    }

    class CheckedChangeListener(private val view: CompoundButton, private val observer: k_2<in Boolean>) :
        rm.a_2(), CompoundButton.OnCheckedChangeListener {
        override fun b() {
            // This clears the view's single checked-listener slot, whichever listener currently
            // holds it.
            view.setOnCheckedChangeListener(null)
        }

        override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            // Check changes that arrive after disposal are dropped.
            if (!isDisposed) observer.onNext(isChecked)
        }
    }
}
