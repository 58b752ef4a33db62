// Stands in for androidx.compose.foundation.ClickableKt (clickable) and
// androidx.compose.foundation.selection (toggleable, selectable): a node that reacts to taps and
// accessibility clicks, with the role and state accessibility reads.
package unnamed;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionControls {
    private SelectionControls() {
    }

    static final class Element extends BoundElement<Element> {
        final Function0 onClick;
        final boolean enabled;
        final RoleHolder role;
        final InteractionSource source;
        final Boolean checked;
        final String description;

        Element(Function0 onClick, boolean enabled, RoleHolder role, InteractionSource source, Boolean checked, String description) {
            super(Node::new);
            this.onClick = onClick;
            this.enabled = enabled;
            this.role = role;
            this.source = source;
            this.checked = checked;
            this.description = description;
        }
    }

    static final class Node extends ElementNode<Element> implements ModifierNode.Pointer, ModifierNode.Semantics {
        private boolean pressed;

        @Override
        public boolean onPointerEvent(MotionEvent event, int width, int height) {
            if (!element.enabled) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    emit(InteractionSource.PRESS);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (pressed) {
                        pressed = false;
                        emit(InteractionSource.RELEASE);
                        if (event.getX() >= 0 && event.getY() >= 0 && event.getX() < width && event.getY() < height) {
                            element.onClick.invoke();
                        }
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (pressed) {
                        pressed = false;
                        emit(InteractionSource.CANCEL);
                    }
                    return true;
                default:
                    return pressed;
            }
        }

        private void emit(int interaction) {
            if (element.source != null) {
                element.source.emit(interaction);
            }
        }

        @Override
        public boolean mergeDescendants() {
            return true;
        }

        @Override
        public void applySemantics(SemanticsConfiguration config) {
            if (element.role != null) {
                config.role = element.role.value;
            }
            config.onClick = element.onClick;
            config.disabled = !element.enabled;
            if (element.checked != null) {
                config.checked = element.checked;
            }
            if (element.description != null) {
                config.contentDescription = element.description;
            }
        }
    }

    public static ValueCodec clickable(ValueCodec modifier, boolean enabled, RoleHolder role, InteractionSource source, Function0 onClick) {
        return modifier.then(new Element(onClick, enabled, role, source, null, null));
    }

    /** Modifier.toggleable(value, enabled, role, onValueChange); mask marks omitted arguments. */
    public static ValueCodec toggleable(boolean value, boolean enabled, RoleHolder role, Function1 onValueChange, int mask) {
        return new Element(() -> onValueChange.invoke(!value), enabled, role, null, value, null);
    }

    /** A row that toggles when tapped, described by its title. */
    public static ValueCodec toggleable(ValueCodec modifier, boolean value, String title, Function0 onToggle) {
        return modifier.then(new Element(onToggle, true, new RoleHolder(2), null, value, title));
    }

    /** A row selected and unselected by taps, reported as a toggle; mask marks omitted arguments. */
    public static ValueCodec selectable(boolean selected, boolean enabled, RoleHolder role, Function1 onClick, int mask) {
        boolean isEnabled = (mask & 2) != 0 || enabled;
        return new Element(() -> onClick.invoke(!selected), isEnabled, role, null, selected, null);
    }
}
