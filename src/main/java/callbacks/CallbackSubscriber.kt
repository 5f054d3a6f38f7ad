package callbacks

import android.app.Activity

/**
 * Holds the activity of the theming screen, whose look follows the chosen theme.
 */
class CallbackSubscriber(val activity: Activity)
