// Stands in for androidx.compose.foundation.layout.SpacerKt (Spacer): an empty node that only
// takes the room its modifier gives it (and draws what the modifier draws).
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(ValueCodec modifier, Composer composer, int changed) {
        LayoutNode.emit(composer, LayoutNode.EMPTY_POLICY, modifier, null);
    }
}
