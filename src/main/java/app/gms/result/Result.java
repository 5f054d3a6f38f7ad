package app.gms.result;

import com.google.android.gms.common.api.Status;

/**
 * A result that carries a {@link Status}.
 */
public interface Result {

  /**
   * Gets the status object for the result.
   *
   * @return the status for the operation.
   */
  Status getStatus();
}
