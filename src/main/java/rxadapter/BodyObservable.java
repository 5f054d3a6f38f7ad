/*
 * Turns a stream of Retrofit responses into a stream of their bodies for an RxJava observer.
 * Subscribing wraps the downstream observer in BodyObserver and subscribes that to the upstream. A
 * successful response passes on its body, while an unsuccessful one becomes an HttpException and
 * sets terminated. After that, a later onComplete from upstream is dropped and a later onError
 * goes to RxJavaPlugins inside an AssertionError, so the downstream gets at most one terminal
 * event.
 */
package rxadapter;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.adapter.rxjava2.HttpException;

public final class BodyObservable<T> extends Observable<T> {
    public final Observable<Response<T>> upstream;

    public BodyObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new BodyObserver<T>(observer));
    }

    public static class BodyObserver<R> implements Observer<Response<R>> {
        public final Observer<? super R> observer;
        /**
         * Set once an HTTP error has been sent downstream, and read by onComplete and onError to
         * suppress a second terminal event.
         */
        public boolean terminated;

        public BodyObserver(Observer<? super R> observer) {
            this.observer = observer;
        }

        /**
         * The upstream disposable is passed through unchanged, so disposing downstream disposes
         * the upstream directly.
         */
        @Override public void onSubscribe(Disposable disposableObj) {
            observer.onSubscribe(disposableObj);
        }

        @Override public void onNext(Response<R> response) {
            // Retrofit counts a response as successful for status codes 200 to 299; a 404, for
            // example, takes the error branch.
            if (response.isSuccessful()) {
                observer.onNext(response.body());
            } else {
                terminated = true;
                Throwable t = new HttpException(response);
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override public void onComplete() {
            if (!terminated) {
                observer.onComplete();
            }
        }

        @Override public void onError(Throwable throwable) {
            if (!terminated) {
                observer.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }
        }
    }
}
