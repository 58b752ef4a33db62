/*
 * Declares reads of single typed values from a structure described by a kotlinx.serialization
 * SerialDescriptor. Most reads take the descriptor and an int, but readInt takes only the
 * descriptor, and readObjectValue returns a Decoder instead of a value.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ValueReader {
    void reset(SerialDescriptor input);

    /**
     * Also receives the deserializer to apply and the previous value.
     */
    Object readObject(SerialDescriptor input, int flags, ValueSerializer deserializer, Object previous);

    Decoder readObjectValue(SerialDescriptor input, int flags);

    byte readByte(SerialDescriptor input, int flags);

    short readShort(SerialDescriptor input, int flags);

    char readChar(SerialDescriptor input, int flags);

    int readInt(SerialDescriptor input);

    float readFloat(SerialDescriptor input, int flags);

    long readLong(SerialDescriptor input, int flags);

    double readDouble(SerialDescriptor input, int flags);

    boolean readBoolean(SerialDescriptor input, int flags);

    String readString(SerialDescriptor input, int flags);

    int readVarInt(SerialDescriptor input, int flags);
}
