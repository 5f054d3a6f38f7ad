package es.dmoule.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Toasty library (served only by JitPack): its error toast is a plain Android
 * toast of the message.
 */
public final class Toasty {

    private Toasty() {
    }

    public static Toast error(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
