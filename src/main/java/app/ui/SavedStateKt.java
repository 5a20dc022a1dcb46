/*
 * Reads and writes the shape of a SavedState as field 1 through a ParcelVisitor. write emits the
 * field header before the value, and read uses isPresent(1) to decide whether to read a value.
 */
package app.ui;

public final class SavedStateKt {
    public static SavedState read(ParcelVisitor parcelVisitor) {
        SavedState savedState = new SavedState();
        ShapeDataState shapeDataState = savedState.shape;
        // Field 1 keeps its default when it is absent from the parcel.
        savedState.shape = (ShapeData) (parcelVisitor.isPresent(1) ? parcelVisitor.readValue() : shapeDataState);
        return savedState;
    }

    public static void write(SavedState savedState, ParcelVisitor parcelVisitor) {
        // getClass serves as a null check: a null visitor throws here before anything is written.
        parcelVisitor.getClass();
        ShapeData shape = savedState.shape;
        parcelVisitor.writeHeader(1);
        parcelVisitor.writeValue(shape);
    }
}
