package unnamed;

/** The account setup screen of the account activity; never restored. */
public final class SetupRoute extends ShellRoute {
    public static final SetupRoute INSTANCE = new SetupRoute();

    private SetupRoute() {
        super("setup");
    }
}
