package unnamed;

/**
 * FontMode's companion object.
 */
public final class FontModeCompanion {
    /** The section whose key is name, DISPLAY when none is. */
    public static FontMode findModeByName(String name) {
        return ServiceHelper.findModeByName(name);
    }
}
