package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(String text) {
        return text.isEmpty();
    }
}
