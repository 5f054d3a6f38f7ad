package app.ui.click;

import android.view.View;

/**
 * A view paired with a scale factor.
 */

public class ViewScale {

  /**
   * The view.
   */
  public View view;

  /**
   * The scale.
   */
  public float scale = 2f;

  /**
   * Instantiates a new view scale.
   *
   * @param view the view
   */
  public ViewScale(View view) {
    // scale keeps its default of 2; only the view is set here.
    this.view = view;
  }

}
