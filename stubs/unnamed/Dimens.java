// Stands in for the divider dimensions of material3's DividerDefaults / ListItem tokens (dp).
package unnamed;

public final class Dimens {
    public static final float dividerThickness = 1.0F;
    public static final float dividerPadding = 8.0F;

    private Dimens() {
    }
}
