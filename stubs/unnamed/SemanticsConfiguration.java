// Stands in for androidx.compose.ui.semantics.SemanticsConfiguration (the SemanticsPropertyReceiver
// that semantics blocks write to): what accessibility is told about one node.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsConfiguration implements ColumnReceiver {
    public final ArrayList<String> text = new ArrayList<>();
    public String contentDescription;
    /** A RoleHolder value, or -1 for none. */
    public int role = -1;
    public Function0 onClick;
    public boolean disabled;
    /** The on/off state of a toggleable node, null when it is not toggleable. */
    public Boolean checked;
    public String stateDescription;
    /** The text of an editable field, null when the node is not editable. */
    public String editableText;
    public Function1 setText;
    public boolean password;
    public boolean focusable;
    public boolean focused;
    public boolean heading;
    /** 0 polite, 1 assertive, -1 none. */
    public int liveRegion = -1;
    public boolean mergeDescendants;
    public boolean clearsChildSemantics;
    public Function0 scrollForward;
    public Function0 scrollBackward;

    public boolean isEmpty() {
        return text.isEmpty() && contentDescription == null && role < 0 && onClick == null
                && checked == null && stateDescription == null && editableText == null && !heading && liveRegion < 0
                && scrollForward == null && scrollBackward == null && !focusable;
    }

    /** Adds what a merged descendant says, as a merging parent such as a button does. */
    public void mergeChild(SemanticsConfiguration child) {
        text.addAll(child.text);
        if (contentDescription == null) {
            contentDescription = child.contentDescription;
        } else if (child.contentDescription != null) {
            contentDescription = contentDescription + ", " + child.contentDescription;
        }
        if (stateDescription == null) {
            stateDescription = child.stateDescription;
        }
    }

    /** A property set by key (the semantics setters of the code's merged lambdas). */
    @Override
    public void setProperty(SemanticsPropertyKey key, Object value) {
        if (key == SemanticsProperties.ContentDescription) {
            contentDescription = String.join(", ", (java.util.List<String>) value);
        } else if (key == SemanticsProperties.StateDescription) {
            stateDescription = (String) value;
        } else if (key == SemanticsProperties.Role) {
            role = (Integer) value;
        } else if (key == SemanticsProperties.Heading) {
            heading = true;
        } else if (key == SemanticsProperties.LiveRegion) {
            liveRegion = (Integer) value;
        } else if (key == SemanticsActions.OnClick) {
            onClick = ((ProducerAction) value).producer;
        }
    }
}
