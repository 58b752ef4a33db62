package unnamed;

/** The coastal landing screen, where a landing site is chosen. */
public final class CoastalRoute extends ShellRoute {
    public static final CoastalRoute INSTANCE = new CoastalRoute();

    private CoastalRoute() {
        super("coastal");
    }
}
