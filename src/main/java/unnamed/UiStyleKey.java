/*
 * Wraps a style name string as a value key. Equality and hash depend only on the string, so keys
 * with the same text match in maps and sets.
 */
package unnamed;

public final class UiStyleKey {
    public final String value;

    public UiStyleKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UiStyleKey) {
            return this.value.equals(((UiStyleKey) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as UiStyleKey(value=...) around the wrapped text.
        return HashUtil.concat("UiStyleKey(value=", this.value, ")");
    }
}
