package app.ui;

/**
 * A versioned parcel's field steps (core's VersionedParcel): a child parcel for a nested value,
 * the start of a field written under an id, the seek to a field read by id; first, second and
 * third are the caches of the read and write steps and of the parcelizers, kept for the children.
 */
public abstract class ParcelVisitor {
    public final MapStore first;
    public final MapStore second;
    public final MapStore third;

    public ParcelVisitor(MapStore first, MapStore second, MapStore third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract ParcelVisitor createChild();

    public abstract void beginField(int fieldId);

    public abstract boolean seekToField(int fieldId);
}
