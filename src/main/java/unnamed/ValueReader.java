package unnamed;

/**
 * Reads typed values from a stream. Most reads take a flags argument, but reset and readInt take
 * only the input.
 */
public interface ValueReader {
    void reset(ValueStream input);

    Object readObject(ValueStream input, int flags, ValueSerializer deserializer, Object previous);

    Decoder readObjectValue(RawSource input, int flags);

    byte readByte(RawSource input, int flags);

    short readShort(RawSource input, int flags);

    char readChar(RawSource input, int flags);

    int readInt(ValueStream input);

    float readFloat(RawSource input, int flags);

    long readLong(ValueStream input, int flags);

    double readDouble(RawSource input, int flags);

    boolean readBoolean(ValueStream input, int flags);

    String readString(ValueStream input, int flags);

    int readVarInt(ValueStream input, int flags);
}
