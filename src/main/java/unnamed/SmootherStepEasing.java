/*
 * Maps a linear progress value through the smootherstep curve 6t⁵ − 15t⁴ + 10t³. No constructor
 * stores anything, so every instance eases identically.
 */
package unnamed;

public class SmootherStepEasing {
    public static final SmootherStepEasing DEFAULT = new SmootherStepEasing(0, 0);

    // Instances are only constructed here; none of them is kept.
    static {
        new SmootherStepEasing(10.0F);
        new ScaledEasing(10.0F);
        new ScaledEasing(10.0F);
        new SmootherStepEasing(5.0F);
        new ScaledEasing(5.0F);
        new ScaledEasing(5.0F);
        new SmootherStepEasing(7);
        new CountedEasing(6);
        new CountedEasing(7);
        new SimpleEasing();
        new SimpleEasing();
        new SmootherStepEasing();
    }

    public SmootherStepEasing(float power) {
        Math.pow(2.0, -power);
    }

    public float ease(float linear) {
        float cubic = linear * linear * linear;

        // Horner form of 6t⁵ − 15t⁴ + 10t³. For t = 0.5: cubic = 0.125, the bracket is 0.5·(3 −
        // 15) + 10 = 4, giving 0.5. The curve returns 0 at t = 0 and 1 at t = 1.
        return cubic * (linear * (linear * 6F - 15F) + 10F);
    }

    public SmootherStepEasing() {
    }

    public SmootherStepEasing(int steps) {
    }

    public SmootherStepEasing(int first, int second) {
    }
}
