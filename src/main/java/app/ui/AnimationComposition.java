/*
 * Holds one animation's parsed data: the start and end frames, the frame rate, layers, markers,
 * bounds, several maps and a set of warnings. Duration is computed from the frame fields. Markers
 * are looked up by label. The text form walks the layer list, so layers and markers must be
 * assigned before those calls.
 */
package app.ui;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AnimationComposition {
    public final ActionMenuState performanceTracker = new ActionMenuState();
    public final HashSet warnings = new HashSet<>();

    public SparseIntMap sparseMap;

    public float startFrame;

    public int counter = 0;

    public float endFrame;

    public List markers;

    public Rect bounds;

    public float frameRate;

    public Map assets;

    public boolean flag;

    public LongObjectSparseArray sparseArray;

    public List layers;

    public Map resources;

    public Map entries;

    public final float getDurationMs() {
        // Frames divided by frames per second gives seconds. For example, start 0, end 90 and rate
        // 30 give 3.0 s, which is 3000 ms. The long cast drops any fraction, so the float result
        // is always a whole number.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    public final void addWarning(String str) {
        StringRegistry.register(str);
        this.warnings.add(str);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : (List<Layer>) this.layers) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }

    public final TextStyle findMarker(String str) {
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            TextStyle marker = (TextStyle) this.markers.get(i);
            String name = marker.label;
            // Matching ignores case. It also accepts a label that differs only by one trailing
            // carriage return, so "Intro\r" matches "intro". The first match wins, and the method
            // returns null when nothing matches.
            if (name.equalsIgnoreCase(str) || (name.endsWith("\r") && name.substring(0, name.length() - 1).equalsIgnoreCase(str))) {
                return marker;
            }
        }
        return null;
    }
}
