// Stands in for ContentType.Companion's factory of autofill hints (AutofillHints): a hint for an Android
// autofill hint string.
package unnamed;

public final class AutofillHintFactory {
    private AutofillHintFactory() {
    }

    public static AutofillHint of(String hint) {
        return new AutofillHint(hint);
    }
}
