/*
 * Wraps an index-out-of-bounds failure from writing into a fixed byte array as an IOException.
 */
package unnamed;

import java.io.IOException;

public final class FlatBufferOverflowException extends IOException {
    public FlatBufferOverflowException(IndexOutOfBoundsException cause) {
        super(
            "CodedOutputStream was writing to a flat byte array and ran out of space.",
            cause);
    }
}
