package app.ui;

import java.util.LinkedHashSet;

public abstract class ListenerFragment extends AnimatedView {
    /**
     * Keeps observers in insertion order and drops duplicates.
     */
    public final LinkedHashSet observers = new LinkedHashSet<>();
}
