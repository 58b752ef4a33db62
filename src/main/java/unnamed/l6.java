package unnamed;

/**
 * The settings route's layout: the widest its content may be, in dp.
 */
public final class l6 {
    public final float maxWidth;

    public l6(float maxWidth) {
        this.maxWidth = maxWidth;
    }
}
