// Stands in for the second copy of Compose's ProvideContentColorTextStyle that DispatchLambda
// (kind 1) re-runs: the same providing of content colour and merged text style as
// TextComposables.provideTextStyle, under its own restart group.
package unnamed;

public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    public static void provideContentStyle(long tint, TextStyle textStyle, ComposableContent content, Composer composer, int changed) {
        TextComposables.provideContentColorTextStyle(tint, textStyle, content, composer, changed, 1);
    }
}
