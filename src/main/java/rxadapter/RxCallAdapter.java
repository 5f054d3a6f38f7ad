/*
 * Builds the reactive value a service method returns for a Call. adapt always starts from a
 * ResponseObservable and wraps it in ResultObservable or BodyObservable depending on the flags. It
 * may then move subscription to the given scheduler and converts the result by the first set flag
 * among flowable, single, maybe and completable. With none of these flags set, the plain
 * observable is returned.
 */
package rxadapter;

import http.Call;
import http.CallAdapter;
import http.Response;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.d0_2;
import io.reactivex.internal.operators.observable.e0_2;
import io.reactivex.internal.operators.observable.s_2;

import java.lang.reflect.Type;

import reactive.Observable;
import reactive.Scheduler;

/**
 * Fields are fixed at construction, so every call adapted by one instance gets the same wrapping.
 */
public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
    public final Type responseType;
    public final Scheduler callbackExecutor;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;

    public RxCallAdapter(Type responseType, Scheduler callbackExecutor, boolean isAsync,
                  boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe,
                  boolean isCompletable) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override public Type responseType() {
        return responseType;
    }

    @Override public Object adapt(Call<R> call) {
        Observable<Response<R>> responseObservable = new ResponseObservable<>(call);

        Observable<?> observable;
        // isResult is checked first, so when both isResult and isBody are set, errors become items
        // instead of bodies being unwrapped.
        if (isResult) {
            observable = new ResultObservable<>(responseObservable);
        } else if (isBody) {
            observable = new BodyObservable<>(responseObservable);
        } else {
            observable = responseObservable;
        }

        // With no scheduler, the synchronous execute in ResponseObservable runs on whatever thread
        // subscribes.
        if (callbackExecutor != null) {
            observable = observable.subscribeOn(callbackExecutor);
        }

        if (isFlowable) {
            // LATEST keeps only the newest item when the consumer lags; each call emits at most
            // one response anyway.
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }

        if (isSingle) {
            return new e0_2<>(observable, null);
        }

        if (isMaybe) {
            return new d0_2<>(observable);
        }

        if (isCompletable) {
            return new s_2<>(observable);
        }

        return observable;
    }
}
