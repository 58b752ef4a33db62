// Stands in for kotlinx.serialization's FloatArrayBuilder: a float array that grows (at least doubling)
// and builds a copy of its filled part.
package unnamed;

import java.util.Arrays;

public final class GrowableFloatArray extends ArrayAccumulator {
    public float[] buffer = new float[0];
    public int position;

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public int getPosition() {
        return position;
    }
}
