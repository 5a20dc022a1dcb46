package app.ui;

import androidx.core.os.CancellationSignal;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ViewTransitionQueue extends TransitionQueue {
  /** Maps each request to the set of dispatchers still pending for it. */
  public final HashMap pendingRunnables = new HashMap<>();

  public ViewTransitionQueue(ViewGroup animatedFilterView) {
    super(animatedFilterView);
  }

  /** Removes a dispatcher; once a request has none left, its runnables run and it finishes. */
  public final void removeRunnable(BaseRequest request, CancellationSignal dispatcher) {
    HashSet dispatchers = (HashSet) pendingRunnables.get(request);
    // remove returns true only for a dispatcher still present, so the runnables run once, when the
    // last one leaves.
    if (dispatchers != null && dispatchers.remove(dispatcher) && dispatchers.isEmpty()) {
      // Dropped before running, so a repeated call finds no entry.
      pendingRunnables.remove(request);
      SubRequest subject = (SubRequest) request;
      for (Runnable runnable : (ArrayList<Runnable>) subject.listeners) {
        runnable.run();
      }
      subject.request.finish();
    }
  }
}
