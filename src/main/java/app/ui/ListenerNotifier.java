package app.ui;

import java.util.EventListener;

/** Delivers a queued event to its listener. */
public interface ListenerNotifier {
    void notifyListener(EventListener listener);
}
