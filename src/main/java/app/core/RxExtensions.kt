/*
 * Kotlin extension forms of the StreamUtils helpers. Each one forwards its receiver unchanged to
 * the matching static method, so screens can chain ioToMain, withLoading and debouncedClicks
 * directly on streams and views.
 */
package app.core

import android.view.View
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject

/**
 * Extension forms of the StreamUtils helpers, as the screens call them.
 */
fun <T> Single<T>.ioToMain(): Single<T> = StreamUtils.ioToMainSingle(this)

fun <T> Observable<T>.ioToMain(): Observable<T> = StreamUtils.ioToMainObservable(this)

/**
 * For Completable, the helpers named with Flowable in StreamUtils are the ones that take a
 * Completable.
 */
fun Completable.ioToMain(): Completable = StreamUtils.ioToMainFlowable(this)

fun View.debouncedClicks(): Observable<Unit> = StreamUtils.debouncedClicks(this)

fun <T> Single<T>.withLoading(loadingSubject: Subject<Boolean>): Single<T> = StreamUtils.withLoadingSingle(this, loadingSubject)

fun Completable.withLoading(loadingSubject: Subject<Boolean>): Completable = StreamUtils.withLoadingFlowable(this, loadingSubject)

/**
 * The Observable form sets the loading flag on subscribe and also clears it on termination.
 */
fun <T> Observable<T>.withLoading(loadingSubject: Subject<Boolean>): Observable<T> = StreamUtils.withLoadingObservable(this, loadingSubject)
