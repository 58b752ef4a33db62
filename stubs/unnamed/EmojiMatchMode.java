// Stands in for Compose UI text's EmojiSupportMatch value class: describes its int value.
package unnamed;

public final class EmojiMatchMode {
    private EmojiMatchMode() {
    }

    public static String describe(int value) {
        switch (value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ")";
        }
    }
}
