/*
 * Adapts a Kotlin Function0 to java.lang.Runnable; each run invokes the function once and discards
 * its result.
 */
package app.ui.callbacks;

public final class RunnableAction implements Runnable {
    public final kotlin.jvm.functions.Function0 function;
    public final int mode;

    public RunnableAction(kotlin.jvm.functions.Function0 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The two modes differ only in the parameter name used in the null-check message; both
        // invoke the same function.
        switch (this.mode) {
            case 0:
                kotlin.jvm.functions.Function0 action = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            default:
                kotlin.jvm.functions.Function0 block = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$block");
                block.invoke();
                return;
        }
    }
}
