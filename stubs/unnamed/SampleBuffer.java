// Stands in for Compose UI's VelocityTracker1D: a ring of the last samples (time, value).
package unnamed;

public final class SampleBuffer {
    public final long[] times;
    public final float[] values;
    public int index;

    public SampleBuffer(int size) {
        this.times = new long[size];
        this.values = new float[size];
    }

    /** Adds a sample (addDataPoint), overwriting the oldest. */
    public void add(float value, long time) {
        index = (index + 1) % values.length;
        values[index] = value;
        times[index] = time;
    }
}
