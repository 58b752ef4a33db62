// Stands in for androidx.compose.ui.semantics.SemanticsActions: the action keys semantics blocks set.
package unnamed;

public final class SemanticsActions {
    public static final SemanticsPropertyKey OnClick = new SemanticsPropertyKey("OnClick");
    public static final SemanticsPropertyKey OnLongClick = new SemanticsPropertyKey("OnLongClick");
    public static final SemanticsPropertyKey RequestFocus = new SemanticsPropertyKey("RequestFocus");
    public static final SemanticsPropertyKey SetText = new SemanticsPropertyKey("SetText");

    private SemanticsActions() {
    }
}
