/*
 * Binds a task card layout whose root is a MotionLayout. bind looks up the required child views by
 * resource id and hands them to the constructor, which keeps the title, subtitle, two images, a
 * card ConstraintLayout and a deletion background with its text. Lookup stops at the first missing
 * child and throws NullPointerException naming that view's resource, so a layout lacking any
 * required id fails at once rather than giving a half-filled binding. getRoot returns the
 * MotionLayout passed in.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.R;

public final class TaskInfoCardBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout cardViewConstraintLayout;

    public final ImageView imageArchive;

    public final LinearLayout taskInfoDeletionBackground;

    public final TextView taskInfoDeletionText;

    public final ImageView taskImageView;

    /**
     * This is the root of the card. bind casts the given view to MotionLayout, so binding a view
     * of another type throws ClassCastException.
     */
    public final MotionLayout rootView;

    public final TextView subtitleTextView;

    public final TextView titleTextView;

    public TaskInfoCardBinding(MotionLayout rootView,
            ConstraintLayout cardViewConstraintLayout,
            ImageView imageArchive,
            TextView subtitleTextView,
            ImageView taskImageView,
            CardView taskInfoCardView,
            LinearLayout taskInfoDeletionBackground,
            TextView taskInfoDeletionText,
            MotionLayout root,
            TextView titleTextView) {
        this.rootView = rootView;
        this.cardViewConstraintLayout = cardViewConstraintLayout;
        this.imageArchive = imageArchive;
        this.subtitleTextView = subtitleTextView;
        this.taskImageView = taskImageView;
        this.taskInfoDeletionBackground = taskInfoDeletionBackground;
        this.taskInfoDeletionText = taskInfoDeletionText;
        this.titleTextView = titleTextView;
    }

    /**
     * rootView must be the card's root. Children are searched below it with
     * ViewBindings.findChildViewById, which returns null when no view with that id exists there.
     */
    public static TaskInfoCardBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // No break is needed: each failed null check ends its if, and control drops out of this
        // labelled block to the throw below. Only the fully successful path returns.
        missingId: {
            id = R.id.cardViewConstraintLayout;
            ConstraintLayout cardViewConstraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardViewConstraintLayout != null) {
                id = R.id.imageArchive;
                ImageView imageArchive = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (imageArchive != null) {
                    id = R.id.subtitleTextView;
                    TextView subtitleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (subtitleTextView != null) {
                        id = R.id.taskImageView;
                        ImageView taskImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (taskImageView != null) {
                            id = R.id.taskInfoCardView;
                            CardView taskInfoCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (taskInfoCardView != null) {
                                id = R.id.taskInfoDeletionBackground;
                                LinearLayout taskInfoDeletionBackground = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (taskInfoDeletionBackground != null) {
                                    id = R.id.taskInfoDeletionText;
                                    TextView taskInfoDeletionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (taskInfoDeletionText != null) {
                                        // The root is cast only after the first seven children
                                        // were found. If a child is missing earlier,
                                        // NullPointerException is thrown before any
                                        // ClassCastException could be.
                                        MotionLayout root = (MotionLayout) rootView;
                                        id = R.id.titleTextView;
                                        TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (titleTextView != null) {
                                            // The same MotionLayout is passed twice, as rootView
                                            // and as root.
                                            return new TaskInfoCardBinding((MotionLayout) rootView,
                                                    cardViewConstraintLayout, imageArchive,
                                                    subtitleTextView, taskImageView, taskInfoCardView,
                                                    taskInfoDeletionBackground, taskInfoDeletionText,
                                                    root, titleTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if titleTextView is absent, id still equals R.id.titleTextView, and
        // getResourceName yields the full "package:id/titleTextView" form for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
