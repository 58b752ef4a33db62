/*
 * Immutable triple of a button variant, a style key string and a skin name. For each registered
 * binding, the skin loader passes skinName and style to addButtonStyles in the same positions as
 * its fixed skin-and-style pairs.
 */
package unnamed;

public final class UiButtonBinding {
    public final ButtonVariant kind;
    public final String style;
    public final String skinName;

    public UiButtonBinding(ButtonVariant kind, String style, String skinName) {
        this.kind = kind;
        this.style = style;
        this.skinName = skinName;
    }

    @Override
    public final String toString() {
        // The style string is printed wrapped as UiStyleKey(value=...), even though it is stored
        // as a plain String.
        return "UiButtonBinding(kind=" + this.kind + ", style=" + "UiStyleKey(value=" + this.style + ")" + ", skinName=" + this.skinName + ")";
    }

    @Override
    public final int hashCode() {
        // Combines kind, style and skinName in order, multiplying by 31 at each step, which
        // matches the fields that equals compares.
        int result = this.kind.hashCode();
        result = result * 31 + this.style.hashCode();
        result = result * 31 + this.skinName.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiButtonBinding)) {
            return false;
        } else {
            UiButtonBinding binding = (UiButtonBinding) other;
            // kind is compared by reference, while style and skinName are compared by value.
            if (this.kind != binding.kind) {
                return false;
            } else if (!this.style.equals(binding.style)) {
                return false;
            } else {
                return this.skinName.equals(binding.skinName);
            }
        }
    }
}
