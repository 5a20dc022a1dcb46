package app.ui;

/**
 * One frame of an animated image: how long it stays on screen, in milliseconds.
 */
public class FrameInfo {
    public int duration;
}
