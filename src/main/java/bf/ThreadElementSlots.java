package bf;

import app.ui.Chainable;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadElementSlots {
    public final ThreadContextElement[] targets;
    public final Object[] values;

    public ThreadElementSlots(Chainable context, int length) {
        values = new Object[length];
        targets = new ThreadContextElement[length];
    }
}
