/*
 * Holds one float as a ValueRecord tagged with a long. create copies the value under a new tag,
 * and assign takes the value of another record, which must be a FloatValueNode or a
 * ClassCastException follows.
 */
package unnamed;

public final class FloatValueNode extends ValueRecord {
    public float value;

    public FloatValueNode(float f, long j) {
        super(j);
        this.value = f;
    }

    @Override
    public final void assign(ValueRecord record) {
        record.getClass();
        this.value = ((FloatValueNode) record).value;
    }

    @Override
    public final ValueRecord create(long j) {
        return new FloatValueNode(this.value, j);
    }
}
