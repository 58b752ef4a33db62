package unnamed;

/**
 * Specs are built once at class init and shared. The three bouncy ones pass 0.9 and differ only in
 * the second argument. The rest pass 1.0.
 */
public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final kq2 bouncySpring;
    public static final kq2 fastBouncySpring;
    public static final kq2 slowBouncySpring;
    public static final kq2 stiffSpring;
    public static final kq2 fastSpring;
    public static final kq2 smoothSpring;

    static {
        bouncySpring = mx2.E(0.9f, 700.0f, null, 4);
        fastBouncySpring = mx2.E(0.9f, 1400.0f, null, 4);
        slowBouncySpring = mx2.E(0.9f, 300.0f, null, 4);
        stiffSpring = mx2.E(1.0f, 1600.0f, null, 4);
        fastSpring = mx2.E(1.0f, 3800.0f, null, 4);
        smoothSpring = mx2.E(1.0f, 800.0f, null, 4);
    }
}
