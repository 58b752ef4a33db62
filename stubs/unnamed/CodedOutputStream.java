// Stands in for protobuf's CodedOutputStream: protobuf wire encoding (tags, varints, little-endian
// fixed-width values, length-prefixed bytes and strings) into a growing byte array, and the sizes
// of encoded fields.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class CodedOutputStream {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    public void writeByte(byte value) {
        out.write(value);
    }

    public void writeRaw(byte[] bytes, int offset, int length) {
        out.write(bytes, offset, length);
    }

    public void writeVarint32(int value) {
        writeVarint64(value & 0xffffffffL);
    }

    public void writeVarint64(long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** A negative int32 is sign-extended to ten bytes, as protobuf encodes it. */
    public void writeInt32(int value) {
        writeVarint64(value);
    }

    public void writeFixed32(int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    public void writeFixed64(long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    public void writeBytes(ImmutableBytes value) {
        int size = value.size();
        writeVarint32(size);
        for (int i = 0; i < size; i++) {
            out.write(value.byteAt(i));
        }
    }

    public void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarint32(bytes.length);
        writeRaw(bytes, 0, bytes.length);
    }

    public static int computeUInt32SizeNoTag(int value) {
        int size = 1;
        while ((value & ~0x7f) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeBytesSize(int fieldNumber, ImmutableBytes value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value.size()) + value.size();
    }
}
