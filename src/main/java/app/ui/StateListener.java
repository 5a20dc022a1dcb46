package app.ui;

/**
 * Receives retry, cancel, refresh and dismiss actions, plus charge transitions.
 * (The listener of an androidx Transition's steps; AbstractEmptyListener names the first two
 * onStart/onFinish, so they carry those names here.)
 */
public interface StateListener {

  void onStart();

  void onFinish();

  void onChargeTransition(androidx.transition.Transition transition);

  void onRefresh();

  void onDismiss();
}
