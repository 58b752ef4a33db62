// Stands in for androidx.compose.ui.semantics.Role (Button 0, Checkbox 1, Switch 2, RadioButton 3,
// Tab 4, Image 5, DropdownList 6).
package unnamed;

public final class RoleHolder {
    public final int value;

    public RoleHolder(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoleHolder && ((RoleHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
