package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's OptionsBundle, a set of configuration options kept in the order of the
 * id comparator Ꭱ; only the comparator is called.
 */
public final class OptionsBundle {
    /** Orders options by id. */
    public static final OptionIdComparator Ꭱ = new OptionIdComparator();

    private OptionsBundle() {
    }
}
