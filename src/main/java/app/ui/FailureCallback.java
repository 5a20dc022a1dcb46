package app.ui;

/**
 * Callback invoked when an operation fails.
 */
public interface FailureCallback {

  /**
   * Called with the exception that caused the failure.
   */
  void onFailure(Exception e);
}
