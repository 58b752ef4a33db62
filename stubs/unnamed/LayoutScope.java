// Stands in for material3's toggle-row colours (container, and content and icon colours checked
// and unchecked), as ListItemColors / SwitchColors keep them.
package unnamed;

public final class LayoutScope {
    public final long containerColor;
    public final long checkedContentColor;
    public final long checkedIconColor;
    public final long uncheckedContentColor;
    public final long uncheckedIconColor;

    public LayoutScope(long containerColor, long checkedContentColor, long checkedIconColor, long uncheckedContentColor, long uncheckedIconColor) {
        this.containerColor = containerColor;
        this.checkedContentColor = checkedContentColor;
        this.checkedIconColor = checkedIconColor;
        this.uncheckedContentColor = uncheckedContentColor;
        this.uncheckedIconColor = uncheckedIconColor;
    }
}
