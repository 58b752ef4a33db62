// Stands in for protobuf's CodedInputStream over an array (ByteUtil builds one on the empty array): the
// window of the buffer it reads and the last tag read, which validateTag (checkLastTagWas) checks.
package unnamed;

public final class ByteCursor {
    public final byte[] buffer;
    public final int offset;
    public final int limit;
    public final boolean immutable;
    public int lastTag;

    public ByteCursor(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.offset = offset;
        this.limit = offset + length;
        this.immutable = immutable;
    }

    public void validateTag(int value) throws ParseFailure {
        if (lastTag != value) {
            throw new ParseFailure("Protocol message end-group tag did not match expected tag.");
        }
    }
}
