/*
 * Holds one selectable choice for a confirmation prompt: an id, a label, a button style and a
 * no-argument callback, with value equality over all four fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfirmationAction {
    public final String actionId;
    public final String label;
    public final ButtonStyle type;
    public final Function0 onSelect;

    public ConfirmationAction(String actionId, String label, ButtonStyle type, Function0 onSelect) {
        this.actionId = actionId;
        this.label = label;
        this.type = type;
        this.onSelect = onSelect;
        // Fields are assigned first and then checked, so a blank id or a blank label makes
        // construction fail and every finished instance carries non-blank text.
        if (StringUtils.isBlank(actionId)) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
        if (StringUtils.isBlank(label)) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConfirmationAction) && this.actionId.equals(((ConfirmationAction) obj).actionId) && this.label.equals(((ConfirmationAction) obj).label) && this.type == ((ConfirmationAction) obj).type && this.onSelect.equals(((ConfirmationAction) obj).onSelect);
    }

    @Override
    public int hashCode() {
        // A constant true is folded in between the type and the callback, matching the fixed
        // dismissOnSelect=true that toString prints. Equal objects still hash alike because only
        // the four compared fields vary.
        return this.onSelect.hashCode() + HashUtils.mixBoolean((this.type.hashCode() + HashUtils.mixString(this.actionId.hashCode() * 31, 31, this.label)) * 31, 31, true);
    }

    @Override
    public String toString() {
        // The text names the class ConfirmationModalAction and always prints dismissOnSelect=true,
        // although no such field is stored.
        return HashUtil.newBuilder("ConfirmationModalAction(id=", this.actionId, ", label=", this.label, ", type=").append(this.type)
                .append(", dismissOnSelect=true, onSelect=").append(this.onSelect).append(")").toString();
    }
}
