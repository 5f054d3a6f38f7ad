package app.gms.result;

/**
 * An interface that receives a result.
 */
public interface ResultCallback<R extends Result> {

  /**
   * Called with the result of the pending request.
   *
   * @param result the result returned
   */
  void onResult(R result);
}
