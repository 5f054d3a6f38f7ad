/*
 * Streams TextViewTextChangeEvent values for a TextView. initialValue reports the current text
 * with zero positions. Each subscriber adds its own TextWatcher, and only the watcher's
 * onTextChanged callback emits. Disposing removes just that watcher.
 */
package app.ui.bindings2

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.MainThreadDisposable
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observer

/** An observable of text change events for a particular `TextView`. */
class TextViewTextChangeObservable(private val view: TextView) : InitialValueObservable<TextViewTextChangeEvent>() {

    /**
     * The zeros mark a snapshot rather than an edit. They carry no change range.
     */
    override val initialValue: TextViewTextChangeEvent get() =
        TextViewTextChangeEvent(view, view.text, 0, 0, 0)

    override fun subscribeListener(observer: Observer<in TextViewTextChangeEvent>) {
        val listener = TextChangeListener(view, observer)
        observer.onSubscribe(listener)
        // addTextChangedListener stacks watchers, so several subscribers can observe one view at
        // once.
        view.addTextChangedListener(listener)
    }

    class TextChangeListener(
        private val view: TextView,
        private val observer: Observer<in TextViewTextChangeEvent>
    ) : MainThreadDisposable(), TextWatcher {

        override fun onDispose() {
            // Removes only this watcher and leaves any others attached.
            view.removeTextChangedListener(this)
        }

        override fun afterTextChanged(editable: Editable) = Unit
        override fun beforeTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit

        /**
         * Here count characters starting at start replaced the before characters that were there.
         * For example, typing "c" after "ab" gives start=2, before=0, count=1.
         */
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // After disposal, any callbacks still in flight are dropped instead of being
            // forwarded.
            if (!isDisposed) observer.onNext(
                TextViewTextChangeEvent(
                    view,
                    text,
                    start,
                    before,
                    count
                )
            )
        }
    }
}
