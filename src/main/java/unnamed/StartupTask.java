package unnamed;

/**
 * ScreenConfig's startup task (kind 0): the dependencies it is built with, in ScreenConfig's
 * argument order, then null and the kind. Its body is not given here.
 */
public final class StartupTask {
    public final Object[] captured;

    public StartupTask(Object... captured) {
        this.captured = captured;
    }
}
