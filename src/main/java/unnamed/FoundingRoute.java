package unnamed;

/** The settlement founding screen. */
public final class FoundingRoute extends ShellRoute {
    public static final FoundingRoute INSTANCE = new FoundingRoute();

    private FoundingRoute() {
        super("founding");
    }
}
