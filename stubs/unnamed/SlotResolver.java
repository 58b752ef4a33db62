// Stands in for Compose's VectorizedFloatAnimationSpec over a tween (DelaySpec): each component of a
// vector moves by the tween; the velocity is the change over the last millisecond.
package unnamed;

public final class SlotResolver {
    public final DelaySpec spec;

    public SlotResolver(DelaySpec spec) {
        this.spec = spec;
    }

    public VectorValue resolveSlot(long playTimeNanos, VectorValue start, VectorValue end, VectorValue velocity) {
        long millis = playTimeNanos / 1_000_000L;
        float[] values = new float[start.values.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = spec.valueAt(millis, start.values[i], end.values[i]);
        }
        return new VectorValue(values);
    }

    public VectorValue resolveSlotOrNull(long playTimeNanos, VectorValue start, VectorValue end,
            VectorValue velocity) {
        long millis = playTimeNanos / 1_000_000L;
        float[] values = new float[start.values.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = (spec.valueAt(millis, start.values[i], end.values[i])
                    - spec.valueAt(millis - 1, start.values[i], end.values[i])) * 1000f;
        }
        return new VectorValue(values);
    }
}
