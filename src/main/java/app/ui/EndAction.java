package app.ui;

import androidx.core.os.CancellationSignal;

import androidx.fragment.app.Fragment;

/**
 * Work that runs once a fragment's animation has ended; it is handed the fragment and the signal
 * that cancels the fragment's pending transition.
 */
public interface EndAction {
    void onAnimationEnd(Fragment fragment, CancellationSignal signal);
}
