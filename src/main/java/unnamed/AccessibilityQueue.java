package unnamed;

import java.util.List;

/**
 * What reaches the accessibility bridge of the GL view before it is attached: the menu entries
 * last posted (pendingNodes) and the announcements to speak (announcements, in order).
 */
public final class AccessibilityQueue {
    public final ArrayQueue announcements = new ArrayQueue();
    public boolean attached;
    public List pendingNodes;

    public AccessibilityQueue(int kind) {
    }
}
