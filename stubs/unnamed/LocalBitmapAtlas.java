// Stands in for the composition local that hands the loaded UI atlas (BitmapAtlas) to the account
// components; nothing is provided before the atlas has loaded.
package unnamed;

public final class LocalBitmapAtlas {
    public static final ScopeKey LOCAL = new ScopeKey(1, () -> {
        throw new IllegalStateException("No UI atlas provided");
    });

    private LocalBitmapAtlas() {
    }
}
