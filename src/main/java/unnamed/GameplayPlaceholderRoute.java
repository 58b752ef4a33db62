package unnamed;

/** The founding screen while its gameplay data is not there yet. */
public final class GameplayPlaceholderRoute extends ShellRoute {
    public static final GameplayPlaceholderRoute INSTANCE = new GameplayPlaceholderRoute();

    private GameplayPlaceholderRoute() {
        super("gameplay_placeholder");
    }
}
