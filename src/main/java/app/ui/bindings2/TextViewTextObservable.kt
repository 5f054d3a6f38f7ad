/*
 * Streams a TextView's text as CharSequence values. The current text is emitted first, and then
 * the text after each change. Each subscriber gets its own TextWatcher, which is added to the view
 * and removed on dispose.
 */
package app.ui.bindings2

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.MainThreadDisposable
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observer

class TextViewTextObservable(private val view: TextView) : InitialValueObservable<CharSequence>() {

    /**
     * Re-read on every subscription, so a late subscriber starts from the text as it is at that
     * moment.
     */
    override val initialValue: CharSequence get() = view.text

    override fun subscribeListener(observer: Observer<in CharSequence>) {

        val listener = TextListener(view, observer)
        observer.onSubscribe(listener)
        // Watchers accumulate rather than replace, so multiple subscriptions can coexist.
        view.addTextChangedListener(listener)
    }

    class TextListener(private val view: TextView, private val observer: Observer<in CharSequence>) :
        MainThreadDisposable(), TextWatcher {

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Emits only the full text and drops the position arguments. Use the change-event
         * observable when ranges matter.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!isDisposed) {
                observer.onNext(s)
            }
        }
    }
}
