package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The UI assets one screen uses: styles (UiStyleKey), icons (IconKey), regions (RegionKey),
 * backgrounds (BackgroundKey), button variants and text styles. A set whose bit is on in
 * defaults (bit 0 styles ... bit 5 text styles) is empty.
 */
public final class ScreenAssetSet {
    public final Set styles;
    public final Set icons;
    public final Set regions;
    public final Set backgrounds;
    public final Set buttons;
    public final Set textStyles;

    public ScreenAssetSet(Set styles, Set icons, Set regions, Set backgrounds, Set buttons, Set textStyles, int defaults) {
        this.styles = (defaults & 1) != 0 ? Collections.emptySet() : styles;
        this.icons = (defaults & 2) != 0 ? Collections.emptySet() : icons;
        this.regions = (defaults & 4) != 0 ? Collections.emptySet() : regions;
        this.backgrounds = (defaults & 8) != 0 ? Collections.emptySet() : backgrounds;
        this.buttons = (defaults & 16) != 0 ? Collections.emptySet() : buttons;
        this.textStyles = (defaults & 32) != 0 ? Collections.emptySet() : textStyles;
    }
}
