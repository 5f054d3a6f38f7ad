package app.gms.result;

/**
 * An interface with a release method.
 */
public interface Releasable {

  /**
   * Releases resources held by the object which implemented this interface.
   */
  void release();
}
