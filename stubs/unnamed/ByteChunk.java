// Stands in for kotlin.UByteArray boxed around its byte storage (ByteArrayAccumulator's result: kotlinx
// serialization's UByteArrayBuilder); Java cannot box one itself.
package unnamed;

public final class ByteChunk {
    public final byte[] data;

    public ByteChunk(byte[] storage) {
        this.data = storage;
    }
}
