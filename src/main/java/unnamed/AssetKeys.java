package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Key selectors of catalog assets.
 */
public final class AssetKeys {
    public static final Function1 ID = spec -> ((RequestSpec) spec).name;

    private AssetKeys() {
    }
}
