/*
 * Callbacks for retry, cancel, refresh, dismiss and charge transition events.
 */
package app.ui;

public interface StateListener {

  void onRetry();

  void onCancel();

  void onChargeTransition(ChargeTransition transition);

  void onRefresh();

  void onDismiss();
}
