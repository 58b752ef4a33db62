package unnamed;

/** The settings, shown by the account activity; never restored. */
public final class SettingsRoute extends ShellRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    private SettingsRoute() {
        super("settings");
    }
}
