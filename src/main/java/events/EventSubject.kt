package events

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/**
 * A one-off event stream of a view model: the screen subscribes, the view model calls onNext.
 * Only the subscribers present at the moment get the event.
 */
class EventSubject<T : Any> : Observable<T>() {

    /**
     * A PublishSubject keeps nothing, so events sent with no subscriber are lost.
     */
    private val subject = PublishSubject.create<T>()

    fun onNext(value: T) = subject.onNext(value)

    /**
     * Each observer subscribes straight to the subject.
     */
    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
