package app.ui;

/**
 * One chunk of a slice in an extraction session: available once its download intent carries data.
 */
public final class ChunkState {
    public boolean available;

    public ChunkState(boolean available) {
        this.available = available;
    }
}
