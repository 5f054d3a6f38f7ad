package app.ui.click;

import com.devlomi.record_view.RecordView;

/**
 * Ends the recording and notifies the listener unless it was already cancelled.
 */

public class RecordFinishRunnable implements Runnable {

  public final RecordView view;

  public RecordFinishRunnable(RecordView view) {
    this.view = view;
  }

  @Override
  public void run() {
    // Skipped when A is already true, as after a cancel click; A is set true at the end.
    if (view.y != null && !view.A) {
      view.y.onFinish(view.w, true);
    }

    view.e();

    view.H.h = false;

    if (!view.A) {
      view.d(view.E);
    }

    if(view.N != null) {
      view.f(view.N);
    }
    view.A = true;
  }
}
