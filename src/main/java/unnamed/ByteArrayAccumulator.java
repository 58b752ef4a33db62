/*
 * Holds a growable byte buffer and a write position: ensureCapacity enlarges the array as needed,
 * and build snapshots the bytes written so far into a ByteChunk.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayAccumulator extends ArrayAccumulator {
    public byte[] buffer;
    public int position;

    @Override
    public final Object build() {
        byte[] current = this.buffer;
        // Only the first position bytes are copied into a new array, so spare capacity is left out
        // and later writes to buffer do not change the built chunk.
        byte[] copyOf = Arrays.copyOf(current, this.position);
        return new ByteChunk(copyOf);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        byte[] current = this.buffer;
        if (current.length < requiredCapacity) {
            // Grow to at least double the current size
            int doubled = current.length * 2;
            // For example, length 8 with required 10 grows to 16, while required 20 stays 20, so
            // the new size is never below the request.
            if (requiredCapacity < doubled) {
                requiredCapacity = doubled;
            }
            byte[] copyOf = Arrays.copyOf(current, requiredCapacity);
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
