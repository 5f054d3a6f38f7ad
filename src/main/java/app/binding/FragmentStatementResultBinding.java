/*
 * Binds the fragment_statement_result layout, whose root is a LinearLayout. inflate inflates the
 * layout and delegates to bind, which requires five child views (two buttons, an icon and two text
 * views) and throws NullPointerException naming the first one it cannot find. The resulting object
 * exposes those views plus the root, which serves as both rootView and statementResultRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class FragmentStatementResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statementResultRoot;

  @NonNull
  public final Button statementResultDeclineButton;

  @NonNull
  public final ImageView resultStatusIcon;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView resultSubtitle;

  @NonNull
  public final Button resultButton;

  /**
   * The constructor only stores references and does no checking, so calling it directly skips the
   * presence checks that bind performs.
   */
  public FragmentStatementResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statementResultRoot, @NonNull Button statementResultDeclineButton, @NonNull ImageView resultStatusIcon, @NonNull TextView resultTitle, @NonNull TextView resultSubtitle, @NonNull Button resultButton) {
    this.rootView = rootView;
    this.statementResultRoot = statementResultRoot;
    this.statementResultDeclineButton = statementResultDeclineButton;
    this.resultStatusIcon = resultStatusIcon;
    this.resultTitle = resultTitle;
    this.resultSubtitle = resultSubtitle;
    this.resultButton = resultButton;
  }

  @NonNull
  public static FragmentStatementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statement_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The decline button is checked first. When it and later views are all missing, the error
      // names the decline button.
      id = R.id.statementResultDeclineButton;
      Button statementResultDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (statementResultDeclineButton == null) {
        break missingId;
      }

      id = R.id.resultStatusIcon;
      ImageView resultStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultStatusIcon == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.resultSubtitle;
      TextView resultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitle == null) {
        break missingId;
      }

      id = R.id.resultButton;
      Button resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null views; the root is cast to
      // LinearLayout for both root fields.
      return new FragmentStatementResultBinding((LinearLayout) rootView, (LinearLayout) rootView, statementResultDeclineButton, resultStatusIcon, resultTitle, resultSubtitle, resultButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
