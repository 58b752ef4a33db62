package unnamed;

/** The title screen. */
public final class TitleRoute extends ShellRoute {
    public static final TitleRoute INSTANCE = new TitleRoute();

    private TitleRoute() {
        super("title");
    }
}
