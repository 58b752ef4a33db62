/*
 * Builds a modal dialog that starts hidden, with a title, a scrollable body and one to four action
 * buttons laid out at most two per row. The constructor validates its arguments, then assembles a
 * scrim background, a card and the buttons, each wired to its index in the actions list.
 * triggerAction, dismissOrCancel and takeResult hide the modal, clear stage focus and hand back a
 * FocusSnapshot of the saved confirmButton and cancelButton. restoreFocus later reapplies those
 * elements only if they are still usable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConfirmationModal extends WidgetTable {
    public final UiSkin theme;
    /**
     * Buttons in the same order as actions, so index i names both a button and the action it
     * triggers.
     */
    public final ArrayList actionButtons;
    public final List actions;
    public final ScrollController bodyScroll;
    /**
     * Saved elements that takeResult packs into a FocusSnapshot and then clears.
     */
    public AlphaState cancelButton;
    public AlphaState confirmButton;
    /** While shown, the modal takes every touch, so nothing under it can be tapped. */
    public boolean consumesInput;

    public ConfirmationModal(UiSkin uiTheme, String str, String str2, List list) {
        super(0);
        this.theme = uiTheme;
        this.actions = CollectionUtils2.toList(list);
        // The title and body must not be blank, there must be 1 to 4 actions, action IDs must be
        // distinct and at most one action may be of the CANCEL type; any failure raises an
        // illegal-argument error before a widget is built.
        if (StringUtils.isBlank(str)) {
            Preconditions.throwIllegalArgumentText("Failed requirement.");
            throw null;
        }
        if (StringUtils.isBlank(str2)) {
            Preconditions.throwIllegalArgumentText("Failed requirement.");
            throw null;
        }
        if (1 > this.actions.size() || this.actions.size() >= 5) {
            Preconditions.throwIllegalArgumentText("A confirmation modal requires 1 to 4 actions");
            throw null;
        }
        ArrayList ids = new ArrayList(IterableOps.collectionSizeOrDefault(this.actions, 10));
        for (Object action : this.actions) {
            ids.add(((ConfirmationAction) action).actionId);
        }
        // Deduplicating through a set shrinks the list only when IDs repeat: IDs a, b, a give 2
        // entries against 3 actions.
        if (CollectionUtils2.toList(CollectionUtils2.toSet(ids)).size() != this.actions.size()) {
            Preconditions.throwIllegalArgumentText("Modal action IDs must be unique");
            throw null;
        }
        int i = 0;
        for (Object action : this.actions) {
            if ((((ConfirmationAction) action).type == ButtonStyle.CANCEL) && (i = i + 1) < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        if (i > 1) {
            Preconditions.throwIllegalArgumentText("A confirmation modal can expose at most one cancellation action");
            throw null;
        }
        for (Object action : this.actions) {
            ButtonStyle kind = ((ConfirmationAction) action).type;
        }
        this.consumesInput = true;
        this.touchable = 1;
        addListener(new ConfirmationModalScrim(this));
        setBackground(Drawables.withAlpha((Drawable) ((ResourceRegistry) uiTheme.registry).regionFor("ui.scrim.safe_area"), 1.0f));
        WidgetTable card = new WidgetTable(0);
        card.name = "modal-card";
        card.setBackground(UiSkin.panel(uiTheme, PanelStyle.MODAL, null, 0.0f, 6));
        card.pad(48.0f);
        Object labelDefaults = TextLabel.DEFAULT_STYLE;
        TextLabel titleLabel = new TextLabel(str, uiTheme.font(FontRole.HEADING));
        titleLabel.name = "modal-title";
        titleLabel.setAlignment(8, 8);
        titleLabel.setWrap(true);
        TextLabel bodyLabel = new TextLabel(str2, uiTheme.font(FontRole.BODY));
        bodyLabel.name = "modal-body";
        bodyLabel.setAlignment(8, 8);
        bodyLabel.setWrap(true);
        ScrollController scroll = new ScrollController(bodyLabel, new ScrollStyle(0));
        scroll.name = "modal-body-scroll";
        // The body scrolls vertically only, with no horizontal overscroll, and its scrollbars stay
        // at fadeAlpha instead of fading; layout is invalidated only when a setting actually
        // changes.
        if (true != scroll.scrollingY) {
            scroll.scrollingY = true;
            scroll.needsLayout = true;
        }
        scroll.scrollingX = false;
        scroll.overscrollX = false;
        if (scroll.fadeBars) {
            scroll.fadeBars = false;
            scroll.barAlpha = scroll.fadeAlpha;
            scroll.needsLayout = true;
        }
        this.bodyScroll = scroll;
        LayoutCell titleCell = card.add(titleLabel);
        titleCell.fill();
        titleCell.expand();
        titleCell.maxWidth(584.0f);
        titleCell.row();
        LayoutCell bodyCell = card.add(scroll);
        bodyCell.fill();
        bodyCell.expand();
        bodyCell.maxWidth(584.0f);
        bodyCell.maxHeight = FixedValue.of(240.0f);
        bodyCell.padTop = FixedValue.of(16.0f);
        bodyCell.row();
        WidgetTable actionRow = new WidgetTable(0);
        List actionList = this.actions;
        ArrayList arrayList = new ArrayList(IterableOps.collectionSizeOrDefault(actionList, 10));
        int i2 = 0;
        for (Object element : actionList) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ConfirmationAction action = (ConfirmationAction) element;
            String label = action.label;
            UiSkin actionTheme = this.theme;
            int ordinal = action.type.ordinal();
            ButtonVariant variant;
            // Maps the action type's ordinal to a button variant: 0 is PRIMARY, 1 and 3 are
            // SECONDARY, 2 is DANGER, and any other ordinal is a failure.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        variant = ButtonVariant.DANGER;
                    } else {
                        if (ordinal != 3) {
                            Failures.noWhenBranch();
                            throw null;
                        }
                        variant = ButtonVariant.SECONDARY;
                    }
                } else {
                    variant = ButtonVariant.SECONDARY;
                }
            } else {
                variant = ButtonVariant.PRIMARY;
            }
            TextButtonStyle style = actionTheme.buttonStyle(variant, 0.2f);
            TextButton button = new TextButton(label, style);
            button.name = "modal-action-".concat(action.actionId);
            TextLabel buttonLabel = button.label;
            buttonLabel.setAlignment(1, 1);
            buttonLabel.setWrap(true);
            button.getCell(buttonLabel).maxWidth(220.0f);
            button.addListener(new ConfirmationActionListener(this, i2));
            arrayList.add(button);
            i2 = i3;
        }
        this.actionButtons = arrayList;
        // a single action takes the whole row, otherwise two actions per row
        int i4 = this.actionButtons.size() == 1 ? 1 : 2;
        int i5 = 0;
        for (Object obj : this.actionButtons) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            LayoutCell buttonCell = actionRow.add((TextButton) obj);
            buttonCell.minWidth = FixedValue.of(180.0f);
            buttonCell.minHeight = FixedValue.of(48.0f);
            buttonCell.fill();
            buttonCell.pad(8.0f);
            // A row break follows every i4-th button: with three actions and i4 = 2, the first two
            // share a row and the third starts a second row.
            if (i6 % i4 == 0) {
                actionRow.row();
            }
            i5 = i6;
        }
        LayoutCell rowCell = card.add(actionRow);
        rowCell.fill();
        rowCell.maxWidth(584.0f);
        rowCell.padTop = FixedValue.of(16.0f);
        LayoutCell cardCell = add(card);
        cardCell.prefWidth = FixedValue.of(680.0f);
        cardCell.maxWidth(680.0f);
        this.visible = false;
    }

    public final boolean dismissOrCancel() {
        if (!this.visible) {
            return false;
        }
        // Finds the index of the first CANCEL action, or -1 when there is none; the constructor
        // allows at most one.
        int i = 0;
        Iterator<ConfirmationAction> it = this.actions.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (it.next().type == ButtonStyle.CANCEL) {
                break;
            }
            i++;
        }
        // With a cancel action, dismissing behaves like tapping it; otherwise the modal just hides
        // and focus is restored from the snapshot.
        if (i >= 0) {
            triggerAction(i);
            return true;
        }
        if (!this.visible) {
            return true;
        }
        restoreFocus(takeResult());
        return true;
    }

    /**
     * Each target is reapplied only if it is still on this stage, visible and not a disabled
     * Button; otherwise that focus is set to null.
     */
    public final void restoreFocus(FocusSnapshot focusSnapshot) {
        UiStage node = this.stage;
        AlphaState target = null;
        if (node != null) {
            AlphaState element = focusSnapshot.keyboardTarget;
            node.setKeyboardFocus((element == null || element.stage != node || !element.visible || ((element instanceof Button) && ((Button) element).disabled)) ? null : element);
        }
        UiStage node2 = this.stage;
        if (node2 != null) {
            AlphaState element2 = focusSnapshot.scrollTarget;
            if (element2 != null && element2.stage == node2 && element2.visible && (!(element2 instanceof Button) || !((Button) element2).disabled)) {
                target = element2;
            }
            node2.setScrollFocus(target);
        }
    }

    /**
     * Hides the modal, moves the saved elements into a snapshot, and clears both the saved fields
     * and the stage's keyboard and scroll focus.
     */
    public final FocusSnapshot takeResult() {
        this.visible = false;
        FocusSnapshot focusSnapshot = new FocusSnapshot(this.confirmButton, this.cancelButton);
        this.confirmButton = null;
        this.cancelButton = null;
        UiStage node = this.stage;
        if (node != null) {
            node.setKeyboardFocus(null);
        }
        UiStage node2 = this.stage;
        if (node2 != null) {
            node2.setScrollFocus(null);
        }
        return focusSnapshot;
    }

    public final void triggerAction(int i) {
        if (this.visible) {
            // The snapshot is taken before onSelect runs, so the callback sees the modal hidden
            // and may show it again; in that case focus is left to the new showing instead of
            // being restored.
            ConfirmationAction confirmationAction = (ConfirmationAction) this.actions.get(i);
            FocusSnapshot takeResult = takeResult();
            confirmationAction.onSelect.invoke();
            if (!this.visible) {
                restoreFocus(takeResult);
            }
        }
    }

    /**
     * Moves keyboard focus among the action buttons by i, wrapping around; if no button has focus,
     * index 0 is the starting point.
     */
    public final void cycleFocus(int i) {
        ArrayList arrayList = this.actionButtons;
        UiStage node = this.stage;
        AlphaState element = node != null ? node.keyboardFocus : null;
        int indexOf = arrayList.indexOf(element);
        Integer num = indexOf >= 0 ? Integer.valueOf(indexOf) : null;
        int intValue = num != null ? num.intValue() : 0;
        UiStage node2 = this.stage;
        if (node2 != null) {
            // Adding the size keeps a step of -1 from index 0 non-negative: with 3 buttons, (3 + 0
            // - 1) % 3 = 2 focuses the last button.
            node2.setKeyboardFocus((AlphaState) arrayList.get((arrayList.size() + (intValue + i)) % arrayList.size()));
        }
    }
}
