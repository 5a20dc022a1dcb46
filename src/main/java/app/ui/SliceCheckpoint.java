/*
 * Immutable value holding a file extraction status, a file path, an offset, a remaining byte count
 * and a previous chunk index, with field-by-field equality, matching hashing and a readable
 * toString.
 */
package app.ui;

public final class SliceCheckpoint {
    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;
    public final int previousChunk;

    /**
     * Argument order differs from field order: previousChunk comes second and filePath last.
     */
    public SliceCheckpoint(int fileExtractionStatus, int previousChunk, long fileOffset, long remainingBytes, String filePath) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof SliceCheckpoint) {
            SliceCheckpoint other = (SliceCheckpoint) obj;
            // filePath may be null; two nulls count as equal.
            return this.fileExtractionStatus == other.fileExtractionStatus && ((this.filePath == null) ? (other.filePath == null) : this.filePath.equals(other.filePath)) && this.fileOffset == other.fileOffset && this.remainingBytes == other.remainingBytes && this.previousChunk == other.previousChunk;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        // Starts from fileExtractionStatus ^ 1000003, then alternates multiplying by 1000003 with
        // XORing in the next field. Longs are folded to int by XORing their high and low halves,
        // so fileOffset 4294967298 gives 4294967298 ^ 1 = 4294967299, which casts to 3.
        return ((((((((this.fileExtractionStatus ^ 1000003) * 1000003) ^ (this.filePath == null ? 0 : this.filePath.hashCode())) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        String str = this.filePath;
        int i = this.fileExtractionStatus;
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        int i2 = this.previousChunk;
        // Capacity allows for the path, printed as "null" when absent, plus 157 for the labels and
        // numbers.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(i);
        sb.append(", filePath=");
        sb.append(str);
        sb.append(", fileOffset=");
        sb.append(j);
        sb.append(", remainingBytes=");
        sb.append(j2);
        sb.append(", previousChunk=");
        sb.append(i2);
        sb.append("}");
        return sb.toString();
    }
}
