/*
 * Turns a Retrofit Call into an observable that emits one Response per subscription. The call runs
 * synchronously on the subscribing thread. subscribeActual clones the call and hands the observer
 * a CallDisposable that cancels the clone. It then executes the clone and emits onNext followed by
 * onComplete, skipping each step if disposal happened in the meantime. Failures go to onError
 * unless disposed; a failure after onComplete, or one thrown by onError itself, goes to
 * RxJavaPlugins instead.
 */
package rxadapter;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ResponseObservable<T> extends Observable<Response<T>> {
    public final Call<T> call;

    public ResponseObservable(Call<T> call) {
        this.call = call;
    }

    @Override public void subscribeActual(Observer<? super Response<T>> observer) {
        // Each observer works on its own copy of the call.
        Call<T> call = this.call.clone();
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);
        // Disposing inside onSubscribe means the call is never executed.
        if (disposable.isDisposed()) {
            return;
        }

        boolean terminated = false;
        try {
            Response<T> response = call.execute();
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }
            if (!disposable.isDisposed()) {
                // Set before onComplete, so an exception thrown by onComplete is routed to the
                // global handler instead of becoming a second terminal event.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    public static final class CallDisposable implements Disposable {
        public final Call<?> call;
        /**
         * Volatile because dispose may run on a different thread from the one executing the call.
         */
        public volatile boolean disposed;

        public CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override public void dispose() {
            disposed = true;
            // Cancelling makes a blocked execute fail. Because disposed is set first, that failure
            // is not delivered to the observer.
            call.cancel();
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }
}
