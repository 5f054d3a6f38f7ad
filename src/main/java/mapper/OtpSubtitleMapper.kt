package mapper

import android.content.Context
import app.ui.state.ScreenState
import com.teldevex.vtb.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import subtitle.SubtitleUiModel

/**
 * The resend line of a code screen: ErrorState(seconds) counts down to the resend, LoadingState
 * (countdown over) and ContentState (a resend failed) offer a new code, EmptyState shows nothing
 * while one is requested.
 */
class OtpSubtitleMapper : KoinComponent {

    private val context: Context by inject()

    /**
     * ErrorState's code goes into the resend-in text as the seconds left. The flag is true only
     * when a new code is offered.
     */
    fun map(state: ScreenState): SubtitleUiModel = when (state) {
        is ScreenState.ErrorState -> SubtitleUiModel(context.getString(R.string.otp_code_resend_in, state.code), false)
        ScreenState.LoadingState, ScreenState.ContentState -> SubtitleUiModel(context.getString(R.string.otp_code_resend), true)
        // The line stays in place with empty text rather than being hidden.
        ScreenState.EmptyState -> SubtitleUiModel("", false)
    }
}
