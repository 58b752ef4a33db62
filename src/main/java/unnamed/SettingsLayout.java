package unnamed;

/**
 * The settings route's layout: the widest its content may be, in dp.
 */
public final class SettingsLayout {
    public final float maxWidth;

    public SettingsLayout(float maxWidth) {
        this.maxWidth = maxWidth;
    }
}
