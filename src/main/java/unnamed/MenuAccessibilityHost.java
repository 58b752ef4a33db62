package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * What the accessibility node provider of the GL view reads: the view, the menu entries the current
 * screen posted (virtual child ids are their positions) and who handles a click on one.
 */
public final class MenuAccessibilityHost {
    public interface ItemClickHandler {
        void onItemClick(MenuEntry item);
    }

    public static final String RETRY_KEY = "ui-retry";

    public final View view;
    public final ItemClickHandler clickHandler;
    public List items = Collections.emptyList();

    public MenuAccessibilityHost(View view, ItemClickHandler clickHandler) {
        this.view = view;
        this.clickHandler = clickHandler;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public int idForKey(String key) {
        for (int i = 0; i < items.size(); i++) {
            if (((MenuEntry) items.get(i)).key.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public MenuEntry itemForId(int id) {
        return id >= 0 && id < items.size() ? (MenuEntry) items.get(id) : null;
    }

    /**
     * Entries that do something when clicked: a title action, a platform category, a screen action
     * key, or the error screen's retry (handled by its id). Other entries are status lines.
     */
    public static boolean isClickable(MenuEntry item) {
        return item.action != null || item.category != null || item.actionKey != null || RETRY_KEY.equals(item.key);
    }
}
