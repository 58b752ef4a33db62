// Stands in for androidx.compose.ui.platform.ComposeView with AndroidComposeView (the Owner): hosts
// one composition, recomposes it when a state it read is written, measures, places and draws its
// layout nodes, sends touches, keys and typed text to them, and shows their semantics to
// accessibility through an AccessibilityNodeProvider.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public class ComposeHostView extends FrameLayout {
    /** android.os.SystemProperties and its getBoolean, looked up once for the "debug.layout" check. */
    public static Class<?> systemPropertiesClass;
    public static java.lang.reflect.Method getBooleanMethod;

    private final LayoutNode root = new LayoutNode();
    private final Composer.Group slots = Composer.newRoot(root);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Function2 content;
    private Set<Object> reads = Collections.emptySet();
    private boolean recomposePending;
    private boolean composing;
    private TextFieldKt.EditNode focused;
    private Hit pointerTarget;
    private Hit pointerScroller;
    private float downX;
    private float downY;
    private final Snapshots.WriteObserver writeObserver = state -> {
        if (reads.contains(state)) {
            scheduleRecompose();
        }
    };

    public ComposeHostView(Context context) {
        super(context);
        root.owner = this;
        root.setMeasurePolicy(new BoxPolicy(Alignments.TOP_START, false));
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClipChildren(false);
    }

    /** Nothing is composed into a parent composition here; the view composes on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Snapshots.addWriteObserver(writeObserver);
        if (content != null) {
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Snapshots.removeWriteObserver(writeObserver);
        Composer.dispose(slots);
        reads = Collections.emptySet();
    }

    private void scheduleRecompose() {
        if (!recomposePending) {
            recomposePending = true;
            handler.post(() -> {
                recomposePending = false;
                recompose();
            });
        }
    }

    /** Composes the content again, reusing what the last pass remembered. */
    public void recompose() {
        if (content == null || composing) {
            return;
        }
        composing = true;
        try {
            float density = getResources().getDisplayMetrics().density;
            LocalMap locals = LocalMap.EMPTY.plus(TransitionHelper.LOCAL_DENSITY, new Density(density))
                    .plus(TransitionHelper.LOCAL_CONTEXT, getContext());
            Function2 body = content;
            reads = Snapshots.observeReads(() -> Composer.compose(slots, locals, body));
        } finally {
            composing = false;
        }
        requestRelayout();
    }

    void requestRelayout() {
        requestLayout();
        invalidate();
    }

    // ---- layout and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutTree();
    }

    /** Measures and places the tree and the open dialogs' content; returns that content. */
    private List<LayoutNode> layoutTree() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return overlays();
        }
        root.measureAndPlaceRoot(Constraints.fixed(getWidth(), getHeight()));
        List<LayoutNode> overlays = overlays();
        for (LayoutNode overlay : overlays) {
            overlay.measureAndPlaceRoot(Constraints.create(0, getWidth(), 0, getHeight()));
        }
        return overlays;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        List<LayoutNode> overlays = layoutTree();
        root.draw(canvas);
        for (LayoutNode overlay : overlays) {
            overlay.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    /** The content of open dialogs, drawn over the rest at the size of the view. */
    private List<LayoutNode> overlays() {
        ArrayList<LayoutNode> list = new ArrayList<>();
        collectOverlays(root, list);
        return list;
    }

    private static void collectOverlays(LayoutNode node, List<LayoutNode> out) {
        for (LayoutNode child : node.children) {
            if (child.measurePolicy == DialogKt.OVERLAY_POLICY) {
                out.addAll(child.children);
            }
            collectOverlays(child, out);
        }
    }

    // ---- walking the placed tree ----

    /** A modifier node, its layout node and the bounds it sees, in view coordinates. */
    static final class Hit {
        final ModifierNode node;
        final LayoutNode layoutNode;
        final Rect bounds;

        Hit(ModifierNode node, LayoutNode layoutNode, Rect bounds) {
            this.node = node;
            this.layoutNode = layoutNode;
            this.bounds = bounds;
        }
    }

    private void walk(LayoutNode node, int originX, int originY, List<Hit> out) {
        int x = originX;
        int y = originY;
        for (LayoutNode.Coordinator coordinator : node.coordinators()) {
            x += coordinator.x;
            y += coordinator.y;
            Rect bounds = new Rect(x, y, x + coordinator.width, y + coordinator.height);
            for (ModifierNode attached : coordinator.attached) {
                out.add(new Hit(attached, node, bounds));
            }
        }
        for (LayoutNode child : node.children) {
            if (child.measurePolicy == DialogKt.OVERLAY_POLICY) {
                continue;
            }
            walk(child, x, y, out);
        }
    }

    private List<Hit> hits() {
        ArrayList<Hit> list = new ArrayList<>();
        walk(root, 0, 0, list);
        for (LayoutNode overlay : overlays()) {
            walk(overlay, 0, 0, list);
        }
        return list;
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pointerTarget = null;
            pointerScroller = null;
            downX = event.getX();
            downY = event.getY();
            List<Hit> hits = hits();
            for (int i = hits.size() - 1; i >= 0; i--) {
                Hit hit = hits.get(i);
                if (hit.node instanceof ModifierNode.Pointer && hit.bounds.contains((int) event.getX(), (int) event.getY())) {
                    if (hit.node instanceof ScrollModifiers.Node) {
                        if (pointerScroller == null) {
                            pointerScroller = hit;
                        }
                    } else if (pointerTarget == null && pointerScroller == null) {
                        pointerTarget = hit;
                    }
                }
            }
            if (pointerTarget == null && pointerScroller != null) {
                pointerTarget = pointerScroller;
            }
            if (focused != null && (pointerTarget == null || pointerTarget.node != focused)) {
                clearFocusedNode();
            }
        } else if (action == MotionEvent.ACTION_MOVE && pointerTarget != null && pointerScroller != null
                && pointerTarget != pointerScroller
                && Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            send(pointerTarget, event, MotionEvent.ACTION_CANCEL);
            pointerTarget = pointerScroller;
            send(pointerTarget, event, MotionEvent.ACTION_DOWN);
        }
        if (pointerTarget == null) {
            return action == MotionEvent.ACTION_DOWN;
        }
        send(pointerTarget, event, action);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pointerTarget = null;
        }
        return true;
    }

    private void send(Hit hit, MotionEvent event, int action) {
        MotionEvent local = MotionEvent.obtain(event);
        local.setAction(action);
        local.offsetLocation(-hit.bounds.left, -hit.bounds.top);
        ((ModifierNode.Pointer) hit.node).onPointerEvent(local, hit.bounds.width(), hit.bounds.height());
        local.recycle();
    }

    // ---- focus, keys and text input ----

    /** Gives the focus to a text field, tells the focus observers around it, and shows the keyboard. */
    public void requestFocusFor(TextFieldKt.EditNode node) {
        if (focused == node) {
            return;
        }
        clearFocusedNode();
        focused = node;
        notifyFocus(node, true);
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.restartInput(this);
            imm.showSoftInput(this, 0);
        }
    }

    private void clearFocusedNode() {
        if (focused != null) {
            TextFieldKt.EditNode old = focused;
            focused = null;
            notifyFocus(old, false);
        }
    }

    private static void notifyFocus(ModifierNode target, boolean hasFocus) {
        for (LayoutNode node = target.layoutNode; node != null; node = node.parent) {
            for (ModifierNode candidate : node.nodes) {
                if (candidate instanceof ModifierNode.Focus) {
                    ((ModifierNode.Focus) candidate).onFocusChanged(hasFocus);
                }
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (focused != null && event.getKeyCode() != KeyEvent.KEYCODE_BACK && focused.onKey(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focused != null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (focused == null) {
            return null;
        }
        TextFieldKt.EditNode field = focused;
        outAttrs.inputType = field.keyboardOptions() != null ? field.keyboardOptions().inputType() : InputType.TYPE_CLASS_TEXT;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                field.commitText(text);
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                for (int i = 0; i < beforeLength; i++) {
                    field.onKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                return field.onKey(event);
            }

            @Override
            public boolean performEditorAction(int editorAction) {
                field.performImeAction();
                return true;
            }
        };
    }

    // ---- accessibility ----

    /** One accessibility entry: the merged semantics of a layout node and its bounds. */
    public static final class SemanticsEntry {
        public final int id;
        public final SemanticsConfiguration config;
        public final Rect bounds;
        public final int parentId;
        public final List<Integer> children = new ArrayList<>();

        SemanticsEntry(int id, SemanticsConfiguration config, Rect bounds, int parentId) {
            this.id = id;
            this.config = config;
            this.bounds = bounds;
            this.parentId = parentId;
        }
    }

    private final ArrayList<SemanticsEntry> entries = new ArrayList<>();

    /** The accessibility entries of what is on screen now, in drawing order. */
    public List<SemanticsEntry> semanticsEntries() {
        entries.clear();
        List<Integer> top = new ArrayList<>();
        buildSemantics(root, 0, 0, View.NO_ID, top, null);
        for (LayoutNode overlay : overlays()) {
            buildSemantics(overlay, 0, 0, View.NO_ID, top, null);
        }
        return new ArrayList<>(entries);
    }

    private SemanticsEntry entry(int id) {
        for (SemanticsEntry e : entries) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    /**
     * Adds the entries of node and its descendants. With merge set, node's semantics are folded
     * into the merging ancestor instead of getting an entry of their own.
     */
    private void buildSemantics(LayoutNode node, int originX, int originY, int parentId, List<Integer> siblings,
            SemanticsConfiguration merge) {
        int x = originX;
        int y = originY;
        SemanticsConfiguration config = new SemanticsConfiguration();
        Rect bounds = null;
        boolean any = false;
        for (LayoutNode.Coordinator coordinator : node.coordinators()) {
            x += coordinator.x;
            y += coordinator.y;
            for (ModifierNode attached : coordinator.attached) {
                if (attached instanceof ModifierNode.Semantics) {
                    ModifierNode.Semantics semantics = (ModifierNode.Semantics) attached;
                    semantics.applySemantics(config);
                    config.mergeDescendants |= semantics.mergeDescendants();
                    if (bounds == null) {
                        bounds = new Rect(x, y, x + coordinator.width, y + coordinator.height);
                    }
                    any = true;
                }
            }
        }
        boolean ownEntry = any && !config.isEmpty() && (merge == null || config.mergeDescendants);
        if (any && !ownEntry && merge != null) {
            merge.mergeChild(config);
        }
        SemanticsConfiguration childMerge = ownEntry && config.mergeDescendants ? config : merge;
        int childParent = parentId;
        List<Integer> childSiblings = siblings;
        if (ownEntry) {
            SemanticsEntry entry = new SemanticsEntry(node.id, config, bounds, parentId);
            entries.add(entry);
            siblings.add(node.id);
            childParent = node.id;
            childSiblings = entry.children;
        }
        if (config.clearsChildSemantics) {
            return;
        }
        for (LayoutNode child : node.children) {
            if (child.measurePolicy == DialogKt.OVERLAY_POLICY) {
                continue;
            }
            buildSemantics(child, x, y, childParent, childSiblings, childMerge);
        }
    }

    private final OwnerSnapshotObserver snapshotObserver = new OwnerSnapshotObserver();

    /** Observes the snapshot reads of the tree's layout and draw blocks (a node coordinator's draw block). */
    public OwnerSnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                List<SemanticsEntry> current = semanticsEntries();
                if (virtualViewId == View.NO_ID) {
                    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(ComposeHostView.this);
                    onInitializeAccessibilityNodeInfo(info);
                    for (SemanticsEntry e : current) {
                        if (e.parentId == View.NO_ID) {
                            info.addChild(ComposeHostView.this, e.id);
                        }
                    }
                    return info;
                }
                SemanticsEntry e = entry(virtualViewId);
                return e == null ? null : describe(e);
            }

            @Override
            public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                if (virtualViewId == View.NO_ID) {
                    return performAccessibilityAction(action, arguments);
                }
                semanticsEntries();
                SemanticsEntry e = entry(virtualViewId);
                return e != null && perform(e, action, arguments);
            }
        };
    }

    private AccessibilityNodeInfo describe(SemanticsEntry e) {
        SemanticsConfiguration c = e.config;
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this, e.id);
        info.setPackageName(getContext().getPackageName());
        info.setParent(this, e.parentId);
        for (int child : e.children) {
            info.addChild(this, child);
        }
        Rect bounds = new Rect(e.bounds);
        if (e.parentId != View.NO_ID && entry(e.parentId) != null) {
            Rect parent = entry(e.parentId).bounds;
            bounds.offset(-parent.left, -parent.top);
        }
        info.setBoundsInParent(bounds);
        int[] location = new int[2];
        getLocationOnScreen(location);
        Rect screen = new Rect(e.bounds);
        screen.offset(location[0], location[1]);
        info.setBoundsInScreen(screen);
        info.setVisibleToUser(true);
        info.setEnabled(!c.disabled);
        String className = "android.view.View";
        if (c.editableText != null) {
            className = "android.widget.EditText";
            info.setEditable(true);
            info.setPassword(c.password);
            info.setText(c.password ? c.editableText.replaceAll(".", "\u2022") : c.editableText);
            if (!c.text.isEmpty()) {
                info.setHintText(String.join(" ", c.text));
            }
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT);
        } else if (!c.text.isEmpty()) {
            className = "android.widget.TextView";
            info.setText(String.join(" ", c.text));
        }
        if (c.role == 0) {
            className = "android.widget.Button";
        } else if (c.role == 1) {
            className = "android.widget.CheckBox";
        } else if (c.role == 2) {
            className = "android.widget.Switch";
        } else if (c.role == 3) {
            className = "android.widget.RadioButton";
        } else if (c.role == 5) {
            className = "android.widget.ImageView";
        }
        info.setClassName(className);
        if (c.contentDescription != null) {
            info.setContentDescription(c.contentDescription);
        }
        if (c.stateDescription != null) {
            info.setStateDescription(c.stateDescription);
        }
        if (c.onClick != null && !c.disabled) {
            info.setClickable(true);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        }
        if (c.checked != null) {
            info.setCheckable(true);
            info.setChecked(c.checked);
        }
        if (c.focusable) {
            info.setFocusable(true);
            info.setFocused(c.focused);
        }
        info.setHeading(c.heading);
        if (c.scrollForward != null) {
            info.setScrollable(true);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        }
        if (c.scrollBackward != null) {
            info.setScrollable(true);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        }
        return info;
    }

    private boolean perform(SemanticsEntry e, int action, Bundle arguments) {
        SemanticsConfiguration c = e.config;
        if (action == AccessibilityNodeInfo.ACTION_CLICK && c.onClick != null && !c.disabled) {
            c.onClick.invoke();
            return true;
        }
        if (action == AccessibilityNodeInfo.ACTION_SET_TEXT && c.setText != null) {
            CharSequence text = arguments != null
                    ? arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE) : null;
            c.setText.invoke(text == null ? "" : text.toString());
            return true;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD && c.scrollForward != null) {
            c.scrollForward.invoke();
            return true;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD && c.scrollBackward != null) {
            c.scrollBackward.invoke();
            return true;
        }
        return false;
    }
}
