// Stands in for the style resolution a Compose min-size element (MinSizeElement) calls through the
// name AccountStateLoader: the style as it stands at the node's density; also the text menu's own items
// that LambdaAdapter's kind 14 appends.
package unnamed;

public final class AccountStateLoader {
    private AccountStateLoader() {
    }

    /** The text menu's own items after the classification's: share (and, editable, nothing more) for the selected text. */
    public static void appendItems(MenuBuilder menu, android.content.Context context, boolean editable, String text, long range) {
        int start = (int) (range >> 32);
        int end = (int) range;
        if (start != end) {
            menu.items.add(android.R.id.shareText);
        }
    }

    public static SizeSpec resolve(SizeSpec spec, Density density) {
        return spec.density == density.getDensity() ? spec : new SizeSpec(density.getDensity());
    }
}
