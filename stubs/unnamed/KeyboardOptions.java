// Stands in for androidx.compose.foundation.text.KeyboardOptions: the keyboard type (1 text,
// 3 number, 6 email, 7 password ...) and IME action (6 next, 7 done ...) of a text field.
package unnamed;

public final class KeyboardOptions {
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(1, 1, 0);

    public final int keyboardType;
    public final int imeAction;

    /** Bits of mask mark omitted arguments. */
    public KeyboardOptions(int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    /** The android.text.InputType of this keyboard type. */
    public int inputType() {
        switch (keyboardType) {
            case 3:
                return android.text.InputType.TYPE_CLASS_NUMBER;
            case 6:
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 7:
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case 8:
                return android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            default:
                return android.text.InputType.TYPE_CLASS_TEXT;
        }
    }
}
