// Stands in for protobuf-lite's UnknownFieldSchema over UnknownFieldSetLite: a message's own unknown
// field set, which it gets when it has none yet; merging two messages' unknown fields.
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSchema {
    public static UnknownFieldStore builderFromMessage(Object message) {
        MessageBase base = (MessageBase) message;
        if (base.unknownFields == null) {
            base.unknownFields = new UnknownFieldStore();
        }
        return base.unknownFields;
    }

    /** message's unknown fields followed by other's. */
    public static void mergeUnknownFields(UnknownFieldSchema schema, Object message, Object other) {
        UnknownFieldStore mine = builderFromMessage(message);
        UnknownFieldStore theirs = ((MessageBase) other).unknownFields;
        if (theirs == null || theirs.count == 0) {
            return;
        }
        UnknownFieldStore merged = new UnknownFieldStore();
        merged.count = mine.count + theirs.count;
        merged.tags = Arrays.copyOf(mine.tags, Math.max(merged.count, 8));
        merged.values = Arrays.copyOf(mine.values, Math.max(merged.count, 8));
        System.arraycopy(theirs.tags, 0, merged.tags, mine.count, theirs.count);
        System.arraycopy(theirs.values, 0, merged.values, mine.count, theirs.count);
        ((MessageBase) message).unknownFields = merged;
    }
}
