package unnamed;

/**
 * Opens the settings of the account screen.
 */
public final class OpenSettings extends TitleAction {
    public static final OpenSettings INSTANCE = new OpenSettings();

    private OpenSettings() {
        super("settings");
    }
}
