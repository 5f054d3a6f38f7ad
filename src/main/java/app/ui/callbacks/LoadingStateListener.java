package app.ui.callbacks;

public final class LoadingStateListener implements um.a_2, um.d {
    public final ln.e_2 loadingSubject;
    public final int mode;

    public LoadingStateListener(ln.e_2 subject, int mode) {
        this.mode = mode;
        this.loadingSubject = subject;
    }

    @Override // um.d
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                qm.k_2 loadingSubject = this.loadingSubject;
                tm.b_2 disposable = (tm.b_2) obj;
                xn.h_2.f(loadingSubject, "$loadingSubject");
                loadingSubject.onNext(Boolean.TRUE);
                return;
            case 1:
                qm.k_2 loadingSubject2 = this.loadingSubject;
                xn.h_2.f(loadingSubject2, "$loadingSubject");
                loadingSubject2.onNext(Boolean.FALSE);
                return;
            case 2:
                qm.k_2 loadingSubject3 = this.loadingSubject;
                tm.b_2 disposable2 = (tm.b_2) obj;
                xn.h_2.f(loadingSubject3, "$loadingSubject");
                loadingSubject3.onNext(Boolean.TRUE);
                return;
            default:
                qm.k_2 loadingSubject4 = this.loadingSubject;
                tm.b_2 disposable3 = (tm.b_2) obj;
                xn.h_2.f(loadingSubject4, "$loadingSubject");
                loadingSubject4.onNext(Boolean.TRUE);
                return;
        }
    }

    @Override // um.a_2
    public void run() {
        switch (this.mode) {
            case 3:
                qm.k_2 loadingSubject = this.loadingSubject;
                xn.h_2.f(loadingSubject, "$loadingSubject");
                loadingSubject.onNext(Boolean.FALSE);
                return;
            default:
                qm.k_2 loadingSubject2 = this.loadingSubject;
                xn.h_2.f(loadingSubject2, "$loadingSubject");
                loadingSubject2.onNext(Boolean.FALSE);
                return;
        }
    }
}
