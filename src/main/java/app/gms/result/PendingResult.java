package app.gms.result;

import com.google.android.gms.common.api.Status;

/**
 * A pending result of type {@code R}.
 */
public abstract class PendingResult<R extends Result> {

  /**
   * A callback that receives a status.
   */
  public interface StatusCallback {

    /**
     * Called with the status.
     *
     * @param status the status
     */
    void onStatusReceived(Status status);
  }
}
