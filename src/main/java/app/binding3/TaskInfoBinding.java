/*
 * Holds the views of five layouts. Each constructor fixes variant 0 to 4 and maps its own views
 * onto the same five Object fields, so what a field holds depends entirely on variant; for
 * example, progressBar holds a progress bar, an icon, an input or a button. The overload called,
 * and so the variant, is picked at compile time from the static argument types. bind finds the
 * restore screen's children by ID and builds variant 4, throwing with the resource name of the
 * first missing one. getRoot casts to ConstraintLayout for variants 0 to 3 and to LinearLayout
 * otherwise, so the stored root must match.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;

import androidx.viewbinding.ViewBinding;

// Several layouts share this binding; variant tells which one it holds.
public final class TaskInfoBinding implements ViewBinding {
    public final int variant;
    public final Object rootView;
    public final Object progressBar;
    public final Object taskInfoRestore;
    /**
     * The only field typed as a view class, because every constructor passes a TextView into it:
     * the restore button for variant 4 and a title for the rest.
     */
    public final TextView taskInfoRestoreButton;
    public final Object taskInfoRestoreText;
    public final Object tvCounter;

    public TaskInfoBinding(LinearLayout rootView, ProgressBar progressBar,
            LinearLayout taskInfoRestore, TextView taskInfoRestoreButton,
            TextView taskInfoRestoreText, TextView tvCounter) {
        variant = 4;
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.taskInfoRestore = taskInfoRestore;
        this.taskInfoRestoreButton = taskInfoRestoreButton;
        this.taskInfoRestoreText = taskInfoRestoreText;
        this.tvCounter = tvCounter;
    }

    /**
     * Children are checked in the order progressBar, restore button, restore text, counter; id
     * keeps the last one tried, so a break reports it, for example the resource name of tvCounter
     * when only that one is missing.
     */
    public static TaskInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // There is no lookup for this view: the root LinearLayout itself fills
            // taskInfoRestore, so a root of another class throws ClassCastException here, after
            // progressBar was found.
            LinearLayout taskInfoRestore = (LinearLayout) rootView;

            id = R.id.taskInfoRestoreButton;
            TextView taskInfoRestoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskInfoRestoreButton == null) {
                break missingId;
            }

            id = R.id.taskInfoRestoreText;
            TextView taskInfoRestoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskInfoRestoreText == null) {
                break missingId;
            }

            id = R.id.tvCounter;
            TextView tvCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCounter == null) {
                break missingId;
            }

            return new TaskInfoBinding((LinearLayout) rootView, progressBar, taskInfoRestore,
                    taskInfoRestoreButton, taskInfoRestoreText, tvCounter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Casts without checking variant, so for variant 4, whose root is a LinearLayout, it throws
     * ClassCastException; the named cases behave exactly like default.
     */
    public ConstraintLayout constraintRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    // Variant 4 has a LinearLayout root, all others a ConstraintLayout.
    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return constraintRoot();
            case 1:
                return constraintRoot();
            case 2:
                return constraintRoot();
            case 3:
                return constraintRoot();
            // Default covers variant 4 and any value above 3.
            default:
                return (LinearLayout) rootView;
        }
    }

    public TaskInfoBinding(ConstraintLayout rootView, ImageView icon, Button button, ConstraintLayout content,
            TextView title, TextView message) {
        // Variant 1: progressBar holds an icon, taskInfoRestore a button, taskInfoRestoreText a
        // content ConstraintLayout, taskInfoRestoreButton the title and tvCounter a message.
        variant = 1;
        this.rootView = rootView;
        this.progressBar = icon;
        taskInfoRestore = button;
        this.taskInfoRestoreText = content;
        this.taskInfoRestoreButton = title;
        this.tvCounter = message;
    }

    public TaskInfoBinding(ConstraintLayout rootView, TextView title, TextInputEditText firstInput,
            TextInputLayout firstInputLayout, TextInputEditText secondInput,
            TextInputLayout secondInputLayout) {
        // Variant 2 holds two input pairs, each edit text in one field and its layout in the next.
        variant = 2;
        this.rootView = rootView;
        this.taskInfoRestoreButton = title;
        this.progressBar = firstInput;
        taskInfoRestore = firstInputLayout;
        this.taskInfoRestoreText = secondInput;
        this.tvCounter = secondInputLayout;
    }

    public TaskInfoBinding(ConstraintLayout rootView, ImageView icon, TextView title, Group group,
            CircularProgressIndicator progress, RecyclerView list) {
        // Variant 0: tvCounter holds the RecyclerView, taskInfoRestoreText the circular progress
        // indicator and taskInfoRestore a Group.
        variant = 0;
        this.rootView = rootView;
        this.progressBar = icon;
        this.taskInfoRestoreButton = title;
        taskInfoRestore = group;
        this.taskInfoRestoreText = progress;
        this.tvCounter = list;
    }

    public TaskInfoBinding(ConstraintLayout rootView, MaterialButton button, TextInputEditText input,
            TextInputLayout inputLayout, ConstraintLayout content, TextView title) {
        // Variant 3: progressBar holds a MaterialButton, tvCounter a ConstraintLayout and the
        // input with its layout sit in taskInfoRestore and taskInfoRestoreText.
        variant = 3;
        this.rootView = rootView;
        this.progressBar = button;
        taskInfoRestore = input;
        this.taskInfoRestoreText = inputLayout;
        this.tvCounter = content;
        this.taskInfoRestoreButton = title;
    }
}
