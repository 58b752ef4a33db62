/*
 * Holds the bitmaps of a loaded atlas along with named regions, which are looked up by key. When
 * the atlas is closed, it recycles each bitmap that is still live. Its static sets list the
 * accepted widget style keys, built by pairing every base with every state, and the accepted icon
 * names.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class BitmapAtlas implements Closeable {
    public static final Tag ICON_CACHE_FACTORY;
    public static final PathSet VALID_STYLE_KEYS;
    public static final Set ICON_NAMES;
    public final ArrayList bitmaps;
    public final Cache descriptor;
    public final LinkedHashMap entries;

    public BitmapAtlas(ArrayList bitmaps, Cache descriptor, LinkedHashMap entries) {
        super();
        this.bitmaps = bitmaps;
        this.descriptor = descriptor;
        this.entries = entries;
    }

    public final LoadedRegion getEntry(String key) {
        // Returns null for a key that has no region.
        return (LoadedRegion) this.entries.get(key);
    }

    @Override
    public final void close() {
        Iterator iterator = this.bitmaps.iterator();
        while (iterator.hasNext()) {
            Bitmap bitmap = (Bitmap) iterator.next();
            // Bitmaps that are already recycled are skipped. The list and the region map are kept
            // after close.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    static {
        ICON_CACHE_FACTORY = new Tag(18);
        PathSet styleKeys = new PathSet();

        // Every widget style paired with every state, as "widget.state"
        for (String baseString : (List<String>) CollectionUtils.asList(new String[]{"button.primary", "button.secondary", "button.utility", "button.danger", "panel.parchment", "panel.oak", "panel.modal", "field.text", "toggle", "slider"})) {
            Iterator stateList = CollectionUtils.asList(new String[]{"default", "pressed", "focused", "disabled", "pending", "checked", "danger", "warning", "destructive"}).iterator();

            while (stateList.hasNext()) {
                // Ten bases × nine states give 90 keys, such as "button.primary.pressed".
                styleKeys.add(baseString + "." + (String) stateList.next());
            }
        }

        // Wrapped as unmodifiable, so holders of the set can't change it.
        VALID_STYLE_KEYS = CursorUtil.unmodifiable(styleKeys);

        String[] validIconNames = new String[]{"icon.auth.email.compact", "icon.auth.password_visibility.compact", "icon.auth.eligibility.compact", "icon.auth.terms.compact", "icon.auth.privacy.compact", "icon.auth.verification.compact", "icon.auth.resend.compact", "icon.auth.secure_session.compact", "icon.settings.display.compact", "icon.settings.motion.compact", "icon.settings.privacy.compact", "icon.settings.session_device.compact", "icon.settings.logout.compact"};
        // Thirteen icon names, kept as a set for membership checks.
        ICON_NAMES = ArraySets.toSet(validIconNames);
    }
}
