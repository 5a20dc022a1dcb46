package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The download progress recorded per asset pack. A pack whose state changed starts again from 0.
 */
public final class ModuleSettings {
    public final Map<String, Double> progress = new HashMap<>();

    public synchronized void notifyPackChanged(String packName) {
        this.progress.put(packName, 0.0d);
    }
}
