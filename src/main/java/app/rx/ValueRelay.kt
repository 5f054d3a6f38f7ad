package app.rx

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observer

/**
 * A relay that keeps its latest value and hands it to each new subscriber first.
 */
class ValueRelay<T : Any> : Relay<T>() {
    private val relay = BehaviorRelay.create<T>()

    /**
     * Null until the first accept.
     */
    val value: T? get() = relay.value

    /**
     * T : Any keeps nulls out, and BehaviorRelay does not accept them.
     */
    override fun accept(value: T) = relay.accept(value)

    override fun hasObservers() = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
