package androidx.camera.core.impl;

/** Stand-in for CameraX's Config, a camera configuration read through its options. */
public interface Config {

    /** One setting of a configuration, told apart from the others by its id. */
    abstract class Option {

        public abstract String getId();
    }
}
