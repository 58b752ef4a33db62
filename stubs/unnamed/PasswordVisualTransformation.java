// Stands in for androidx.compose.ui.text.input.PasswordVisualTransformation: shows every character
// of the value as a bullet.
package unnamed;

public final class PasswordVisualTransformation implements ContentProviderFactory {
    public final char mask;

    /** Bit 1 of defaults keeps the default bullet. */
    public PasswordVisualTransformation(int defaults) {
        this.mask = '\u2022';
    }

    @Override
    public ElementResult create(ConfigSource source) {
        char[] masked = new char[source.text.length()];
        java.util.Arrays.fill(masked, mask);
        return new ElementResult(new ConfigSource(new String(masked)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PasswordVisualTransformation && ((PasswordVisualTransformation) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
