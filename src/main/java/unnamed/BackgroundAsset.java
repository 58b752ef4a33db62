package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The full-screen backgrounds of the UI bundle, by semantic id.
 */
public enum BackgroundAsset {
    PLACEHOLDER_NEUTRAL("background.placeholder.neutral"),
    AUTH_COASTAL_MARKET("background.auth.coastal_market");

    public static final List<BackgroundAsset> entries = Arrays.asList(values());

    public final String key;

    BackgroundAsset(String key) {
        this.key = key;
    }
}
