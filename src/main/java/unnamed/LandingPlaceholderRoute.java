package unnamed;

/** The landing screen while its gameplay data is not there yet. */
public final class LandingPlaceholderRoute extends ShellRoute {
    public static final LandingPlaceholderRoute INSTANCE = new LandingPlaceholderRoute();

    private LandingPlaceholderRoute() {
        super("landing_placeholder");
    }
}
