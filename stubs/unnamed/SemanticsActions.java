// Stands in for Compose's SemanticsActions: the key of the click action.
package unnamed;

public final class SemanticsActions {
    public static final SemanticsPropertyKey OnClick = new SemanticsPropertyKey("OnClick");

    private SemanticsActions() {
    }
}
