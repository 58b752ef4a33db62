package unnamed;

/**
 * A screen of the game shell. The route history of MainActivity holds these; AppController shows
 * the screen of the route it is asked for. Each route is a singleton (INSTANCE).
 */
public abstract class ShellRoute {
    private final String name;

    protected ShellRoute(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
