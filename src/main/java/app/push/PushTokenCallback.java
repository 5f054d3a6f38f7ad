/*
 * Ends a wait on a push-token send in either outcome. run handles success and accept handles
 * failure, and each logs one line and then resumes the same continuation. The suspended caller
 * therefore goes on whether the send worked or not.
 */
package app.push;

import completion.Continuation;

import functions.Action2;
import functions.Consumer2;

import logging.Logger2;

import runtime.Intrinsics;

public final class PushTokenCallback implements Action2, Consumer2 {
    public final Continuation continuation;
    public PushTokenCallback(Continuation continuation) {
        this.continuation = continuation;
    }
    @Override
    public void run() {
        Continuation continuation = this.continuation;Intrinsics.checkNotNullParameter(continuation, "$cd");Logger2.INSTANCE.info("sendPushToken success");continuation.resume();
    }
    @Override
    public void accept(Object value) {
        // The throwable is cast but never logged, so only the fixed failure text is written.
        Continuation continuation = this.continuation;Throwable throwable = (Throwable)value;Intrinsics.checkNotNullParameter(continuation, "$cd");Logger2.INSTANCE.error("sendPushToken fail");continuation.resume();
    }
}
