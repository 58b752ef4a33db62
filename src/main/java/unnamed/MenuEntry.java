package unnamed;

/**
 * One entry a screen exposes to the accessibility bridge of the GL view: key, text and description,
 * and what it does: a title action, a platform category, or an action key the screen handles.
 * bounds are its place on the view when known. The last constructor argument names the parameters
 * left to their defaults (bit 3 action, 4 bounds, 5 category, 6 actionKey), which are all null.
 */
public final class MenuEntry {
    public final String key;
    public final String text;
    public final String description;
    public final TitleAction action;
    public final ScreenBounds bounds;
    public final EntryCategory category;
    public final String actionKey;

    public MenuEntry(String key, String text, String description, TitleAction action, ScreenBounds bounds,
            EntryCategory category, String actionKey, int defaultsMask) {
        this.key = key;
        this.text = text;
        this.description = description;
        this.action = (defaultsMask & 8) != 0 ? null : action;
        this.bounds = (defaultsMask & 16) != 0 ? null : bounds;
        this.category = (defaultsMask & 32) != 0 ? null : category;
        this.actionKey = (defaultsMask & 64) != 0 ? null : actionKey;
    }

    @Override
    public String toString() {
        return "MenuEntry(key=" + key + ", text=" + text + ", description=" + description + ", action=" + action
                + ", bounds=" + bounds + ", category=" + category + ", actionKey=" + actionKey + ")";
    }
}
