/*
 * Holds a message schema, its encoded info string and its object table, and decodes a flags
 * integer from the string's leading characters. getSyntax then maps flag bits to one of three
 * codes.
 */
package unnamed;

public final class MessageInfo {
    public final MessageLite schema;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(MessageBase schema, String encodedInfo, Object[] objects) {
        this.schema = schema;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        // The flags are stored as a variable-length value, 13 bits per char of 0xD800 and above.
        char charAt = encodedInfo.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Example: the chars 0xE005 then 0x0002 give value 5. The second char then ends the loop
        // with flags 5 | (2 << 13) = 16389.
        int value = charAt & 8191;
        int index = 1;
        int shift = 13;
        while (true) {
            int nextIndex = index + 1;
            char nextChar = encodedInfo.charAt(index);
            if (nextChar < 55296) {
                this.flags = value | (nextChar << shift);
                return;
            }
            value |= (nextChar & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
    }

    public final int getSyntax() {
        int flags = this.flags;
        // Bit 1 takes priority and returns 1. Otherwise bit 4 gives 3, and with neither bit set
        // the result is 2.
        return (flags & 1) != 0 ? 1 : (flags & 4) == 4 ? 3 : 2;
    }
}
