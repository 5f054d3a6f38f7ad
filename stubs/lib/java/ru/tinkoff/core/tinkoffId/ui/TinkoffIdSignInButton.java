package ru.tinkoff.core.tinkoffId.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Tinkoff ID SDK's sign-in button (the SDK is not served here): a plain view that
 * app/binding/TinkoffSignInBinding holds; nothing in the app signs in through it.
 */
public class TinkoffIdSignInButton extends FrameLayout {

    public TinkoffIdSignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
