package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * The UI assets of the account screens: the account style and icon atlases (BitmapAtlas) and the
 * coastal market background.
 */
public final class ScreenAssetDefaults {
    private ScreenAssetDefaults() {
    }

    public static ScreenAssetSet buildStyleConfig() {
        LinkedHashSet styles = new LinkedHashSet();
        for (String name : new String[]{"button.primary", "button.secondary", "button.utility", "button.danger", "panel.parchment", "panel.oak",
                "panel.modal", "field.text", "toggle", "slider"}) {
            styles.add(new UiStyleKey(name));
        }
        LinkedHashSet icons = new LinkedHashSet();
        for (Object name : BitmapAtlas.ICON_NAMES) {
            String iconName = (String) name;
            icons.add(new IconKey(iconName.substring(0, iconName.length() - ".compact".length())));
        }
        return new ScreenAssetSet(styles, icons, Collections.emptySet(), Collections.singleton(new BackgroundKey("background.auth.coastal_market")),
                new LinkedHashSet(ButtonVariant.entries), new LinkedHashSet(FontRole.entries), 0);
    }
}
