/*
 * Pushes loading flags into a shared subject. As an RxJava Consumer it emits TRUE for mode 0, mode
 * 2 and any mode above 2, and FALSE for mode 1. As an Action, run emits FALSE for every mode. One
 * subject can therefore be driven by several instances built with different modes.
 */
package app.ui.callbacks;

public final class LoadingStateListener implements io.reactivex.functions.Action, io.reactivex.functions.Consumer {
    /**
     * The subject is emitted to as an Observer. The Kotlin null check throws if it is null, so the
     * constructor accepts null but the first callback fails.
     */
    public final io.reactivex.subjects.Subject loadingSubject;
    public final int mode;

    public LoadingStateListener(io.reactivex.subjects.Subject subject, int mode) {
        this.mode = mode;
        this.loadingSubject = subject;
    }

    /**
     * The received value is ignored and only the mode decides the flag; for example, mode 1 sends
     * FALSE whatever arrives.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                io.reactivex.Observer loadingSubject = this.loadingSubject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingSubject, "$loadingSubject");
                loadingSubject.onNext(Boolean.TRUE);
                return;
            case 1:
                io.reactivex.Observer loadingSubject2 = this.loadingSubject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingSubject2, "$loadingSubject");
                loadingSubject2.onNext(Boolean.FALSE);
                return;
            case 2:
                io.reactivex.Observer loadingSubject3 = this.loadingSubject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingSubject3, "$loadingSubject");
                loadingSubject3.onNext(Boolean.TRUE);
                return;
            default:
                io.reactivex.Observer loadingSubject4 = this.loadingSubject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingSubject4, "$loadingSubject");
                loadingSubject4.onNext(Boolean.TRUE);
                return;
        }
    }

    /**
     * Both branches send FALSE, so mode 3 and every other mode behave the same here.
     */
    @Override // io.reactivex.functions.Action
    public void run() {
        switch (this.mode) {
            case 3:
                io.reactivex.Observer loadingSubject = this.loadingSubject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingSubject, "$loadingSubject");
                loadingSubject.onNext(Boolean.FALSE);
                return;
            default:
                io.reactivex.Observer loadingSubject2 = this.loadingSubject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingSubject2, "$loadingSubject");
                loadingSubject2.onNext(Boolean.FALSE);
                return;
        }
    }
}
