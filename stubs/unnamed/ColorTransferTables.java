// Stands in for the lookup tables behind Preconditions' table-driven transfer kinds (17 to 19 and
// the default). No caller creates those kinds; the tables sample the sRGB decoding curve (kind 16)
// at 17 even steps of [0, 1], tableLow below and tableHigh above the curve's linear segment, and
// the functions interpolate linearly between samples.
package unnamed;

public final class ColorTransferTables {
    public static final float[] table = new float[17];
    public static final float[] tableLow = new float[17];
    public static final float[] tableHigh = new float[17];

    static {
        for (int i = 0; i <= 16; i++) {
            double x = i / 16.0d;
            table[i] = (float) decode(x);
            tableLow[i] = (float) (x * 0.04045d * 0.07739938080495357d);
            tableHigh[i] = (float) decode(0.04045d + x * (1.0d - 0.04045d));
        }
    }

    private ColorTransferTables() {
    }

    private static double decode(double x) {
        return x >= 0.04045d ? Math.pow(0.9478672985781991d * x + 0.05213270142180095d, 2.4d) : x * 0.07739938080495357d;
    }

    /** The curve at x in [0, 1], interpolated between the two nearest samples. */
    public static double interpolate(float[] samples, double x) {
        double position = Math.max(0.0d, Math.min(1.0d, x)) * (samples.length - 1);
        int index = Math.min((int) position, samples.length - 2);
        double fraction = position - index;
        return samples[index] + (samples[index + 1] - samples[index]) * fraction;
    }

    /** The x in [0, 1] where the curve reaches y, interpolated between samples. */
    public static double interpolateReverse(float[] samples, double y) {
        int last = samples.length - 1;
        if (y <= samples[0]) {
            return 0.0d;
        }
        for (int i = 1; i <= last; i++) {
            if (y <= samples[i]) {
                double span = samples[i] - samples[i - 1];
                double fraction = span == 0.0d ? 0.0d : (y - samples[i - 1]) / span;
                return (i - 1 + fraction) / last;
            }
        }
        return 1.0d;
    }

    /** The sample nearest to x. */
    public static double lookupForward(float[] samples, double x) {
        int index = (int) Math.round(Math.max(0.0d, Math.min(1.0d, x)) * (samples.length - 1));
        return samples[index];
    }

    /** The x of the first sample that reaches y. */
    public static double lookupReverse(float[] samples, double y) {
        int last = samples.length - 1;
        for (int i = 0; i <= last; i++) {
            if (y <= samples[i]) {
                return (double) i / last;
            }
        }
        return 1.0d;
    }
}
