/*
 * Serializes float arrays element by element. Decoding appends each float it reads to a
 * GrowableFloatArray builder, growing the buffer first. Encoding writes the first i values, each
 * preceded by an element marker with its index. toBuilder wraps an existing array, so decoded
 * values are appended after its contents.
 */
package unnamed;

public final class FloatArrayAdapter extends PrimitiveArrayAdapter {
    public static final FloatArrayAdapter INSTANCE = new FloatArrayAdapter(FloatAdapter.INSTANCE);

    public FloatArrayAdapter(ValueSerializer valueSerializer) {
        super(valueSerializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        float[] values = (float[]) obj;
        // A null array throws NullPointerException instead of reporting size 0.
        values.getClass();
        return values.length;
    }

    @Override
    public final void readElement(ValueReader valueReader, int i, Object builder) {
        GrowableFloatArray arrayBuilder = (GrowableFloatArray) builder;
        arrayBuilder.getClass();
        float readFloat = valueReader.readFloat(descriptor, i);
        // Makes room before the write, so position always stays within the buffer.
        ArrayAccumulator.ensureSpace(arrayBuilder);
        // Example: with position 3, the float goes to buffer[3] and position becomes 4.
        arrayBuilder.buffer[arrayBuilder.position++] = readFloat;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] values = (float[]) obj;
        values.getClass();
        GrowableFloatArray arrayBuilder = new GrowableFloatArray();
        // The builder takes this array as its buffer with position at the end, so the existing
        // values are kept.
        arrayBuilder.buffer = values;
        arrayBuilder.position = values.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(ValueWriter valueWriter, Object obj, int i) {
        float[] values = (float[]) obj;
        valueWriter.getClass();
        values.getClass();
        // Writes only the first i values, so i must not exceed the array's length.
        for (int index = 0; index < i; index++) {
            float f = values[index];
            valueWriter.beginElement(descriptor, index);
            valueWriter.writeFloat(f);
        }
    }
}
