package app.ui.callbacks;

public final class RunnableAction implements Runnable {
    public final wn.a_2 function;
    public final int mode;

    public RunnableAction(wn.a_2 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                wn.a_2 action = this.function;
                xn.h_2.f(action, "$tmp0");
                action.invoke();
                return;
            default:
                wn.a_2 block = this.function;
                xn.h_2.f(block, "$block");
                block.invoke();
                return;
        }
    }
}
