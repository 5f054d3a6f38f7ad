/*
 * One binding class serves two task-card layouts: a shimmer placeholder and the MotionLayout card.
 * Each constructor sets type to 0 or 1 and stores views in Object fields, so both layouts share
 * the same names. Callers must cast a field to the class matching type before use. bind builds
 * only the motion variant, finding each child by id and failing on the first one missing, and
 * getRoot uses type to cast rootView back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.teldevex.vtb.R;

// Serves two layouts: type 0 is the shimmer placeholder, type 1 the motion card
public final class TaskTaxCardBinding implements ViewBinding {
    /**
     * Set to 0 by the shimmer constructor and to 1 by the motion constructor. getRoot treats any
     * value other than 0 as the motion variant.
     */
    public final int type;
    /**
     * These Object fields hold different view classes per variant. For example, amountTextView is
     * a ShimmerFrameLayout when type is 0 and a TextView when type is 1, so a cast made without
     * checking type can throw ClassCastException.
     */
    public final Object amountTextView;
    /**
     * This is the only typed view field, since both constructors supply a ConstraintLayout for it.
     */
    public final ConstraintLayout bankAndAmountLayout;
    public final Object bankLogoImage;
    public final Object cardViewLayout;
    public final Object expiredDateTextView;
    public final Object imageArchive;
    public final Object paymentStatusTextView;
    public final Object deletionBackground;
    public final Object deletionText;
    public final Object titleTextView;
    public final Object rootView;

    /**
     * Placeholder variant: the first ShimmerFrameLayout becomes the root and the second fills
     * amountTextView. Of the eleven plain Views, the fourth, seventh and tenth are not stored; the
     * rest fill the card's field names by position.
     */
    public TaskTaxCardBinding(ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout,
                              ShimmerFrameLayout shimmerFrameLayout2, View view, View view2, View view3, View view4,
                              View view5, View view6, View view7, View view8, View view9, View view10, View view11) {
        this.type = 0;
        this.rootView = shimmerFrameLayout;
        this.bankAndAmountLayout = constraintLayout;
        this.amountTextView = shimmerFrameLayout2;
        this.bankLogoImage = view;
        this.cardViewLayout = view2;
        this.expiredDateTextView = view3;
        this.imageArchive = view5;
        this.paymentStatusTextView = view6;
        this.deletionBackground = view8;
        this.deletionText = view9;
        this.titleTextView = view11;
    }

    /**
     * Motion variant: the first MotionLayout is the root. The first ImageView becomes
     * bankLogoImage, the second is not stored and the third becomes imageArchive. The CardView and
     * the second MotionLayout are not stored either. bind passes the same MotionLayout in both
     * MotionLayout slots.
     */
    public TaskTaxCardBinding(MotionLayout motionLayout, TextView textView, ConstraintLayout constraintLayout,
                              ImageView imageView, ConstraintLayout constraintLayout2, TextView textView2,
                              ImageView imageView2, ImageView imageView3, TextView textView3, CardView cardView, LinearLayout linearLayout,
                              TextView textView4, MotionLayout motionLayout2, TextView textView5) {
        this.type = 1;
        this.rootView = motionLayout;
        this.amountTextView = textView;
        this.bankAndAmountLayout = constraintLayout;
        this.bankLogoImage = imageView;
        this.cardViewLayout = constraintLayout2;
        this.expiredDateTextView = textView2;
        this.imageArchive = imageView3;
        this.paymentStatusTextView = textView3;
        this.deletionBackground = linearLayout;
        this.deletionText = textView4;
        this.titleTextView = textView5;
    }

    /**
     * Looks up each required child in a fixed order and sets i to the id about to be searched
     * before each lookup. When a lookup returns null, the nested ifs fall through and the
     * exception names that id. For example, if bankLogoImage is absent, i holds R.id.bankLogoImage
     * when the throw runs and the later lookups are never tried.
     */
    public static TaskTaxCardBinding bind(View view) {
        int i = R.id.amountTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.amountTextView);
        if (textView != null) {
            i = R.id.bankAndAmountLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bankAndAmountLayout);
            if (constraintLayout != null) {
                i = R.id.bankLogoImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bankLogoImage);
                if (imageView != null) {
                    i = R.id.cardViewConstraintLayout;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cardViewConstraintLayout);
                    if (constraintLayout2 != null) {
                        i = R.id.expiredDateTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.expiredDateTextView);
                        if (textView2 != null) {
                            i = R.id.iconImageView;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
                            if (imageView2 != null) {
                                i = R.id.imageArchive;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageArchive);
                                if (imageView3 != null) {
                                    i = R.id.paymentStatusTextView;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.paymentStatusTextView);
                                    if (textView3 != null) {
                                        i = R.id.taskTaxCardView;
                                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.taskTaxCardView);
                                        if (cardView != null) {
                                            i = R.id.taskTaxDeletionBackground;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.taskTaxDeletionBackground);
                                            if (linearLayout != null) {
                                                i = R.id.taskTaxDeletionText;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.taskTaxDeletionText);
                                                if (textView4 != null) {
                                                    // The root is cast to MotionLayout only after the
                                                    // children before the title have been found. A root
                                                    // of another type throws ClassCastException here, so
                                                    // bind cannot produce the shimmer variant.
                                                    MotionLayout motionLayout = (MotionLayout) view;
                                                    i = R.id.titleTextView;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                                    if (textView5 != null) {
                                                        return new TaskTaxCardBinding(motionLayout, textView, constraintLayout, imageView, constraintLayout2, textView2, imageView2, imageView3, textView3, cardView, linearLayout, textView4, motionLayout, textView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; i then holds the id of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Any new variant needs its own case here, because the default branch casts every non-zero
        // type to MotionLayout.
        switch (this.type) {
            case 0:
                return (ShimmerFrameLayout) this.rootView;
            default:
                return (MotionLayout) this.rootView;
        }
    }
}
