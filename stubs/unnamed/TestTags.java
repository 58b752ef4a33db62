// Stands in for Compose ui's Modifier.testTag (the settings frame tags its scroll column
// "account-scroll"); nothing here reads tags, so the modifier is handed back as it is.
package unnamed;

public final class TestTags {
    private TestTags() {
    }

    public static ValueCodec testTag(ValueCodec modifier, String tag) {
        return modifier;
    }
}
