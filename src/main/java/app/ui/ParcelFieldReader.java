/*
 * Reads and writes a Parcel as a run of fields. Each field starts with two ints: the field's byte
 * size, header included, and then its id. beginField writes each header and back-fills the
 * previous field's size when the next field starts. seekToField walks the headers from
 * currentPosition up to endPosition to find an id. createChild opens a nested reader over the same
 * Parcel, with a deeper indent and the same three MapStore objects.
 */
package app.ui;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelFieldReader extends ParcelVisitor {
    public final SparseIntArray dataPositions;
    public final String indent;
    public final int startPosition;
    public final int endPosition;
    public final Parcel parcel;
    public int currentPosition;
    public int currentFieldId;
    public int readFieldId;

    public ParcelFieldReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new MapStore(), new MapStore(), new MapStore());
    }

    public ParcelFieldReader(Parcel parcel, int position, int size, String indent, MapStore first, MapStore second, MapStore third) {
        super(first, second, third);
        this.dataPositions = new SparseIntArray();
        this.currentFieldId = -1;
        this.readFieldId = -1;
        this.parcel = parcel;
        this.startPosition = position;
        this.endPosition = size;
        this.currentPosition = position;
        this.indent = indent;
    }

    @Override
    public final ParcelFieldReader createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int position = this.currentPosition;
        // The child starts at the parcel's current position. Its end is this reader's end if
        // nothing has been read yet; otherwise it is currentPosition, which after a successful
        // seekToField lies just past the found field.
        return new ParcelFieldReader(parcel, dataPosition, position == this.startPosition ? this.endPosition : position, AddressFormatter.appendIndent(new StringBuilder(), this.indent, "  "), this.first, this.second, this.third);
    }

    @Override
    public final void beginField(int nextFieldId) {
        int prevFieldId = this.currentFieldId;
        SparseIntArray dataPositions = this.dataPositions;
        Parcel parcel = this.parcel;
        // Write the size of the previous field into its header before starting the next one
        if(prevFieldId >= 0) {
            // For example, a header at 100 with the parcel now at 124 writes 24 at position 100.
            // That covers the whole field, including its two 4-byte header ints.
            int prevDataStart = dataPositions.get(prevFieldId);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(prevDataStart);
            parcel.writeInt(dataPosition - prevDataStart);
            parcel.setDataPosition(dataPosition);
        }

        this.currentFieldId = nextFieldId;
        // Writes a size of 0 for now; the next beginField call overwrites it.
        dataPositions.put(nextFieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(nextFieldId);
    }

    @Override
    public final boolean seekToField(int fieldId) {
        // Skip field by field until the requested id is found or a larger one is reached
        for(;this.currentPosition < this.endPosition;) {
            if(this.readFieldId == fieldId) {
                return true;
            }

            // Ids are compared as decimal strings, so the order is lexicographic. When seeking 5,
            // a read id of 10 compares lower and the scan continues, while a read id of 7 stops
            // it.
            if((String.valueOf(this.readFieldId)).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            // Jumps to the next header by adding the stored size, reads its size and id, and
            // leaves the parcel positioned just after that header.
            this.parcel.setDataPosition(this.currentPosition);
            int fieldSize = this.parcel.readInt();
            this.readFieldId = this.parcel.readInt();
            this.currentPosition += fieldSize;
        }

        // At the end of the range, the search still succeeds if the last header read carried the
        // requested id.
        return fieldId != this.readFieldId ? false : true;
    }
}
