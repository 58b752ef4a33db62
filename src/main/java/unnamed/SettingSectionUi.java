/*
 * Immutable UI model of one settings section: a FontMode section, an int scope and a list of
 * settings. Equality, hashing and toString are built from these three fields.
 */
package unnamed;

import java.util.List;

public final class SettingSectionUi {
    public final FontMode section;
    public final int scope;
    public final List settings;

    public SettingSectionUi(FontMode section, int scope, List settings) {
        this.section = section;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SettingSectionUi)) {
            return false;
        }
        SettingSectionUi settingSectionUi = (SettingSectionUi) object;
        // section is compared by reference, while settings uses the list's own equals.
        if (this.section != settingSectionUi.section) {
            return false;
        }
        if (this.scope != settingSectionUi.scope) {
            return false;
        }
        return this.settings.equals(settingSectionUi.settings);
    }

    @Override
    public final int hashCode() {
        // Combines section's hash and scope through HashUtil.combine with 31, then adds the list's
        // hash. A null section throws here, and a null settings throws both here and in equals.
        return this.settings.hashCode() + HashUtil.combine(this.scope, this.section.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SettingSectionUi(section=" + this.section + ", scope=" + this.scope + ", settings=" + this.settings + ")";
    }
}
