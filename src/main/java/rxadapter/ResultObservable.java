/*
 * Turns each upstream Response, and an upstream error, into a ResponseCache item with tag 0: the
 * response goes in first, or the throwable goes in second. This way failures arrive as ordinary
 * items followed by completion rather than as onError. onError only calls downstream onError when
 * emitting the error item throws. If that call throws as well, both throwables go to
 * GlobalErrorHandler as one CompositeException.
 */
package rxadapter;

import androidx.activity.j_2;

import disposables.ClearDataEvent;

import http.Response;

import io.reactivex.exceptions.CompositeException;

import java.util.Objects;

import plugins.GlobalErrorHandler;

import reactive.Observable;
import reactive.Observer;

public final class ResultObservable<T> extends Observable<ResponseCache> {
    public final Observable<Response<T>> upstream;

    public ResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override public void subscribeActual(Observer<? super ResponseCache> observer) {
        upstream.subscribe(new ResultObserver<T>(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super ResponseCache> observer;

        public ResultObserver(Observer<? super ResponseCache> observer) {
            this.observer = observer;
        }

        @Override public void onSubscribe(ClearDataEvent disposable) {
            observer.onSubscribe(disposable);
        }

        @Override public void onNext(Response<R> response) {
            Objects.requireNonNull(response, "response == null");
            // A null second slot marks the item as a success.
            observer.onNext(new ResponseCache(response, null, 0));
        }

        @Override public void onError(Throwable throwable) {
            try {
                Objects.requireNonNull(throwable, "error == null");
                // A null error fails requireNonNull here and is reported through onError instead
                // of being wrapped.
                observer.onNext(new ResponseCache(null, throwable, 0));
            } catch (Throwable t) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    j_2.q0(inner);
                    GlobalErrorHandler.handle(new CompositeException(t, inner));
                }
                // Returns so that onComplete never follows an onError.
                return;
            }
            observer.onComplete();
        }

        @Override public void onComplete() {
            observer.onComplete();
        }
    }
}
