// Stands in for the composable that ColorLambda places, inside a minimum-size box or on its own:
// its content is not given here, so it lays out an empty node that takes the room its
// modifier gives it. Bit 1 of defaults marks the modifier as omitted.
package unnamed;

public final class ContentRunner {
    private ContentRunner() {
    }

    public static void emitContent(ValueCodec modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1385263171);
        ValueCodec resolved = (defaults & 1) != 0 || modifier == null ? Modifiers.INSTANCE : modifier;
        Spacers.spacer(resolved, composer, 0);
        composer.endRestartGroup();
    }
}
