/*
 * Handles feedback-screen events according to type: enabling the send button, sending the typed
 * text, closing the screen through the activity's back handling, and rechecking whether sending is
 * allowed as the text changes.
 */
package ui.feedback;

import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

public final class FeedbackActionConsumer implements Consumer {
    public final int type;

    public final FeedbackFragment fragment;

    public FeedbackActionConsumer(FeedbackFragment feedbackFragment, int type) {
        this.type = type;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        // Type 0 expects a Boolean, types 1 and 2 ignore the received value, and any other type
        // expects the input text.
        if (type == 0) {
            FeedbackFragment fragment = this.fragment;
            Boolean isEnabled = (Boolean) obj;
            Button button = fragment.getBinding().sendButton;
            button.setEnabled(isEnabled.booleanValue());
        } else if (type == 1) {
            FeedbackFragment fragment = this.fragment;
            fragment.getViewModel().sendFeedback(String.valueOf(fragment.getBinding().feedbackInput.getText()));
        } else if (type == 2) {
            Fragment fragment = this.fragment;
            ComponentActivity activity = fragment.getActivity();
            // A fragment that is not attached to an activity gets null here, and then nothing
            // happens.
            if (activity != null) {
                activity.onBackPressed();
            }
        } else {
            FeedbackFragment fragment = this.fragment;
            CharSequence text = (CharSequence) obj;
            fragment.getViewModel().checkSendButtonState(text.toString());
        }
    }
}
