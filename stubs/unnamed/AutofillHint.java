// Stands in for androidx.compose.ui.autofill.ContentType: one autofill hint, the Android hint string.
package unnamed;

public final class AutofillHint {
    public final String hint;

    public AutofillHint(String hint) {
        this.hint = hint;
    }
}
