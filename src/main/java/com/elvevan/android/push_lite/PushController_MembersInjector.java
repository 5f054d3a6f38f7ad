package com.elvevan.android.push_lite;

/**
 * Sets the injected fields of PushController (the members injection that the Dagger components call).
 */
public final class PushController_MembersInjector {

    private PushController_MembersInjector() {
    }

    /**
     * Called by the lib component's inject. It is a plain field write with no check.
     */
    public static void injectPushController(PushController instance, IPushController pushController) {
        instance.pushController = pushController;
    }
}
