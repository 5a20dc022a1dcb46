/*
 * Holds a menu's enabled flag, a weak-reference list and an untyped entry map; it starts disabled
 * and empty.
 */
package app.ui;

import java.util.HashMap;

public final class ActionMenuState {
    public final WeakReferenceList lock;
    public final HashMap entries;
    public boolean enabled;

    public ActionMenuState() {
        enabled = false;
        lock = new WeakReferenceList(0);
        entries = new HashMap<>();
    }
}
