/*
 * Writes integer values as unsigned decimal text. Bytes and shorts are masked to 0–255 and
 * 0–65535, while ints and longs use the library's unsigned string conversion. When unsigned is
 * true the text goes through writeString; otherwise it is appended to the output buffer as is.
 */
package unnamed;

public final class UnsignedValueWriter extends JsonValueWriter {
    public final boolean unsigned;

    @Override // unnamed.JsonValueWriter
    public final void writeByte(byte b) {
        // Masking turns byte -1 into 255, and short -1 into 65535, instead of a negative number.
        if (this.unsigned) {
            writeString(String.valueOf(b & 255));
        } else {
            ((OutputBuffer) ((JsonValueWriter) this).buffer).append(String.valueOf(b & 255));
        }
    }

    @Override // unnamed.JsonValueWriter
    public final void writeShort(short s) {
        if (this.unsigned) {
            writeString(String.valueOf(s & 65535));
        } else {
            ((OutputBuffer) ((JsonValueWriter) this).buffer).append(String.valueOf(s & 65535));
        }
    }

    @Override // unnamed.JsonValueWriter
    public final void writeInt(int i) {
        boolean z = this.unsigned;
        // Int -1 prints as 4294967295.
        String unsignedString = Integer.toUnsignedString(i);
        if (z) {
            writeString(unsignedString);
        } else {
            ((OutputBuffer) ((JsonValueWriter) this).buffer).append(unsignedString);
        }
    }

    @Override // unnamed.JsonValueWriter
    public final void writeLong(long j) {
        boolean z = this.unsigned;
        String unsignedString = Long.toUnsignedString(j);
        if (z) {
            writeString(unsignedString);
        } else {
            ((OutputBuffer) ((JsonValueWriter) this).buffer).append(unsignedString);
        }
    }

    public UnsignedValueWriter(OutputBuffer outputBuffer, boolean z) {
        super(outputBuffer);
        this.unsigned = z;
    }
}
