package unnamed;

/**
 * What a menu entry without an action opens on the platform side.
 */
public enum EntryCategory {
    ACCESSIBILITY,
    DISPLAY
}
