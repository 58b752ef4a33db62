/*
 * Exposes the entries of a menu drawn inside one view as virtual accessibility nodes, so screen
 * readers can browse, focus and click them. The host view is the root node, and each entry becomes
 * a child with the virtual id from host.idForKey; entry nodes are built on demand from host.items,
 * with bounds taken from the entry or from an even row layout. Accessibility focus is kept only in
 * focusedKey, which performAction changes and which node creation and findFocus read back. Each
 * change made by performAction is followed by an accessibility event sent through the view's
 * parent.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.Iterator;

public final class FounderAccessibilityProvider extends AccessibilityNodeProvider
{
    public final MenuAccessibilityHost host;
    /**
     * Key of the entry holding accessibility focus, or null when none does; only performAction
     * assigns it.
     */
    public String focusedKey;
    
    public FounderAccessibilityProvider(final MenuAccessibilityHost host) {
        this.host = host;
    }
    
    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // -1 is AccessibilityNodeProvider.HOST_VIEW_ID, the view itself rather than an entry.
        if (virtualViewId == -1) {
            final MenuAccessibilityHost host = this.host;
            final View view = host.view;
            final AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(view);
            obtain.setPackageName(view.getContext().getPackageName());
            obtain.setClassName("android.view.View");
            obtain.setContentDescription("Banner & Barter game menu");
            final Iterator iterator = host.items.iterator();
            while (iterator.hasNext()) {
                // Children are added in host.items order, so traversal follows the list. Each id
                // comes from idForKey, and itemForId maps it back in the other methods.
                obtain.addChild(view, host.idForKey(((MenuEntry)iterator.next()).key));
            }
            return obtain;
        }
        // Any other id is treated as an entry; an id with no entry yields null.
        return this.createNodeInfoFor(virtualViewId);
    }
    
    @Override
    public AccessibilityNodeInfo findFocus(final int focusType) {
        // 2 is AccessibilityNodeInfo.FOCUS_ACCESSIBILITY. Input focus is never reported, so every
        // other focus type returns null.
        if (focusType == 2) {
            final String focusedKey = this.focusedKey;
            if (focusedKey != null) {
                return this.createNodeInfoFor(this.host.idForKey(focusedKey));
            }
        }
        return null;
    }
    
    @Override
    public boolean performAction(final int virtualViewId, final int action, final Bundle bundle) {
        final MenuAccessibilityHost host = this.host;
        // Ids that map to no entry are rejected before any action is tried.
        final MenuEntry item = host.itemForId(virtualViewId);
        if (item == null) {
            return false;
        }
        final String key = item.key;
        // 16, 64 and 128 are ACTION_CLICK, ACTION_ACCESSIBILITY_FOCUS and
        // ACTION_CLEAR_ACCESSIBILITY_FOCUS; any other action returns false.
        if (action != 16) {
            if (action != 64) {
                if (action == 128) {
                    // Clearing succeeds only on the focused entry. Focus then becomes null and
                    // TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED (65536) is sent.
                    if (ObjectUtils.areEqual(this.focusedKey, key)) {
                        this.focusedKey = null;
                        this.sendEvent(item, virtualViewId, 65536);
                        return true;
                    }
                }
            }
            else if (!ObjectUtils.areEqual(this.focusedKey, key)) {
                // Focusing an entry that already has focus returns false with no event. Otherwise
                // focus moves here and TYPE_VIEW_ACCESSIBILITY_FOCUSED (32768) is sent, but the
                // entry that lost focus gets no event of its own.
                this.focusedKey = key;
                this.sendEvent(item, virtualViewId, 32768);
                return true;
            }
        }
        else {
            // Entries that aren't clickable refuse clicks, just as their nodes offer no
            // ACTION_CLICK.
            if (!MenuAccessibilityHost.isClickable(item)) {
                return false;
            }
            host.clickHandler.onItemClick(item);
            // TYPE_VIEW_CLICKED (1) is sent only after the click handler has returned.
            this.sendEvent(item, virtualViewId, 1);
            return true;
        }
        return false;
    }
    
    public final AccessibilityNodeInfo createNodeInfoFor(final int virtualViewId) {
        final MenuAccessibilityHost host = this.host;
        final MenuEntry item = host.itemForId(virtualViewId);
        if (item == null) {
            return null;
        }
        final String key = item.key;
        final Iterator iterator = host.items.iterator();
        // The entry's index in host.items is found by a linear search on key and is used only by
        // the row layout below; it stays -1 if the key is absent.
        int position = 0;
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            if (((MenuEntry)iterator.next()).key.equals(key)) {
                break;
            }
            ++position;
        }
        final boolean clickable = MenuAccessibilityHost.isClickable(item);
        final AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain();
        final View view = host.view;
        obtain.setPackageName(view.getContext().getPackageName());
        String className;
        // Clickable entries present as buttons and the rest as text; sendEvent uses the same rule,
        // so events match their nodes.
        if (clickable) {
            className = "android.widget.Button";
        }
        else {
            className = "android.widget.TextView";
        }
        obtain.setClassName(className);
        obtain.setText(item.text);
        obtain.setContentDescription(item.description);
        obtain.setEnabled(true);
        obtain.setClickable(clickable);
        // Every entry is focusable, so a reader can land on plain text entries too.
        obtain.setFocusable(true);
        obtain.setAccessibilityFocused(ObjectUtils.areEqual(this.focusedKey, key));
        obtain.setParent(view);
        obtain.setSource(view, virtualViewId);
        if (clickable) {
            obtain.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        }
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        // Only the focus action that would change state is offered: clear when focused, focus
        // otherwise.
        if (ObjectUtils.areEqual(this.focusedKey, key)) {
            accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS;
        }
        else {
            accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS;
        }
        obtain.addAction(accessibilityAction);
        final ScreenBounds bounds = item.bounds;
        if (bounds != null) {
            // Each view size is raised to at least 1, so an unmeasured view still gives a valid
            // range to clamp into.
            int width = view.getWidth();
            if (width < 1) {
                width = 1;
            }
            int height = view.getHeight();
            if (height < 1) {
                height = 1;
            }
            // Left and top stay inside the view, and right and bottom are forced at least one
            // pixel past them, so the rectangle is never empty. Example: in a view 100 wide, a
            // left of 150 becomes 99 and the right becomes 100.
            final int left = CollectionUtils.coerceIn(bounds.left, 0, width - 1);
            final int top = CollectionUtils.coerceIn(bounds.top, 0, height - 1);
            obtain.setBoundsInParent(new Rect(left, top, CollectionUtils.coerceIn(bounds.right, left + 1, width), CollectionUtils.coerceIn(bounds.bottom, top + 1, height)));
            return obtain;
        }
        // Without explicit bounds, items are stacked as rows at least 48 pixels high.
        int count = host.items.size();
        if (count < 1) {
            count = 1;
        }
        int height = view.getHeight();
        // Example: 5 entries in a view 200 high need 240, so the height becomes 240 and each row
        // 48; the entry at position 2 spans 96 to 144.
        final int minHeight = 48 * count;
        if (height < minHeight) {
            height = minHeight;
        }
        final int rowHeight = height / count;
        final int width = view.getWidth();
        obtain.setBoundsInParent(new Rect(0, position * rowHeight, width < 1 ? 1 : width, (position + 1) * rowHeight));
        return obtain;
    }
    
    public final void sendEvent(final MenuEntry item, final int virtualViewId, final int eventType) {
        // The event carries the same class name, text and description as the entry's node.
        final AccessibilityEvent obtain = AccessibilityEvent.obtain(eventType);
        final View view = this.host.view;
        obtain.setPackageName(view.getContext().getPackageName());
        String className;
        if (MenuAccessibilityHost.isClickable(item)) {
            className = "android.widget.Button";
        }
        else {
            className = "android.widget.TextView";
        }
        obtain.setClassName(className);
        obtain.getText().add(item.text);
        obtain.setContentDescription(item.description);
        obtain.setSource(view, virtualViewId);
        // With no parent the event is simply not sent.
        final ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestSendAccessibilityEvent(view, obtain);
        }
    }
}
