package unnamed;

/**
 * Turns the loaded UI registry into the UI context the screens build their widgets from.
 */
public final class SkinSupport {
    private SkinSupport() {
    }

    public static UiSkin toSkin(ResourceRegistry assets) {
        return new UiSkin(assets);
    }
}
