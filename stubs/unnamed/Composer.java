// Stands in for androidx.compose.runtime.Composer with its slot table: groups keyed by the
// compiler's keys, remembered slots, layout-node emission and composition locals.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Composer {
    /** True while the current group is being created for the first time. */
    public boolean inserting;
    /** Hash of the keys of every group from the root to the current one. */
    public long compoundKeyHash;
    /** Whether the composer's groups are handed out (NodeAdapter). */
    public boolean enabled;
    /** Where the composer reads in the group tree (a reusable content host looks at it). */
    public final SlotReader reader = new SlotReader(this);
    /** Index of a group whose content is being reused, -1 when none; set and cleared by a reusable content host. */
    public int reusingGroup = -1;
    public boolean reusing;
    /** Where operations for applying later are written (a reusable content host writes its deactivation). */
    public final PendingOpsWriter changeListWriter = new PendingOpsWriter(this, new ChangeList());

    /** One group of the slot table: its key, its remembered slots, its child groups and node. */
    public static final class Group {
        final int key;
        final Object objectKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        RecomposeScope scope;

        Group(int key, Object objectKey, boolean isNode) {
            this.key = key;
            this.objectKey = objectKey;
            this.isNode = isNode;
        }
    }

    /** Values kept in slots that must hear when they enter and leave the composition. */
    public interface Remembered {
        void onRemembered();

        void onForgotten();
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        final LocalMap locals;
        final ArrayList<LayoutNode> nodes;
        int slot;
        int child;
        int nodeCount;

        Frame(Group group, boolean inserting, long hash, LocalMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
            this.nodes = group.isNode ? new ArrayList<>() : null;
        }
    }

    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Remembered> remembered = new ArrayList<>();
    private final ArrayList<Remembered> forgotten = new ArrayList<>();

    /**
     * Composes content into root, reusing the groups and slots the previous pass left in it, and
     * sets root.node's children to the nodes emitted at the top level.
     */
    public static void compose(Group root, LocalMap locals, kotlin.jvm.functions.Function2 content) {
        Composer composer = new Composer();
        composer.frames.add(new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0L, locals));
        composer.inserting = composer.frames.get(0).inserting;
        content.invoke(composer, 1);
        composer.finishGroup(composer.top());
        for (Remembered value : composer.forgotten) {
            value.onForgotten();
        }
        for (Remembered value : composer.remembered) {
            value.onRemembered();
        }
    }

    /** A new root group for a composition whose top-level nodes go into rootNode. */
    public static Group newRoot(LayoutNode rootNode) {
        Group root = new Group(0, null, true);
        root.node = rootNode;
        return root;
    }

    /** Forgets everything a root group holds, as when its composition is disposed. */
    public static void dispose(Group root) {
        Composer composer = new Composer();
        composer.discard(root);
        for (Remembered value : composer.forgotten) {
            value.onForgotten();
        }
    }

    /** The groups under the current group. */
    public List collectChildren() {
        return new ArrayList<>(top().group.children);
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void startGroup(int key, Object objectKey, boolean isNode) {
        Frame parent = top();
        ArrayList<Group> children = parent.group.children;
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.child; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && candidate.isNode == isNode && Objects.equals(candidate.objectKey, objectKey)) {
                    children.remove(i);
                    children.add(parent.child, candidate);
                    group = candidate;
                    break;
                }
            }
        }
        boolean insertingGroup = group == null;
        if (insertingGroup) {
            group = new Group(key, objectKey, isNode);
            children.add(parent.child, group);
        }
        parent.child++;
        long hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (objectKey != null ? objectKey.hashCode() : 0);
        frames.add(new Frame(group, insertingGroup, hash, parent.locals));
        inserting = insertingGroup;
        compoundKeyHash = hash;
    }

    private void finishGroup(Frame frame) {
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            discard(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        if (group.isNode && group.node != null) {
            group.node.setChildren(frame.nodes);
        }
    }

    private void endCurrentGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        finishGroup(frame);
        if (frame.group.isNode && frame.group.node != null) {
            addNode(frame.group.node);
        }
        Frame parent = top();
        inserting = parent.inserting;
        compoundKeyHash = parent.hash;
    }

    private void addNode(LayoutNode node) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Frame frame = frames.get(i);
            frame.nodeCount++;
            if (frame.nodes != null) {
                frame.nodes.add(node);
                return;
            }
        }
    }

    private void collectNodes(Group group) {
        for (Group child : group.children) {
            if (child.isNode) {
                if (child.node != null) {
                    addNode(child.node);
                }
            } else {
                collectNodes(child);
            }
        }
    }

    private void discard(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            discard(child);
        }
        if (group.node != null) {
            group.node.detach();
        }
    }

    private void forget(Object value) {
        if (value instanceof Remembered) {
            remembered.remove(value);
            forgotten.add((Remembered) value);
        }
    }

    // ---- groups ----

    public Composer startRestartGroup(int key) {
        startGroup(key, null, false);
        Group group = top().group;
        if (group.scope == null) {
            group.scope = new RecomposeScope();
        }
        return this;
    }

    /** Ends a restart group and returns its scope, where the caller stores its restart block. */
    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = top().group.scope;
        endCurrentGroup();
        return scope;
    }

    public void startInnerGroup(int key) {
        startGroup(key, null, false);
    }

    /** Starts a group told apart from its siblings by objectKey as well as key. */
    public void start(int key, int kind, Object objectKey, Object data) {
        startGroup(key, objectKey != null ? objectKey : data, false);
    }

    /** Ends the innermost open group; a node group also closes its layout node. */
    public void endGroup(boolean isNode) {
        endCurrentGroup();
    }

    public void startDefaults() {
        startGroup(-127, null, false);
    }

    public void endDefaults() {
        endCurrentGroup();
    }

    /** Every pass here recomposes from its root, so the defaults of a restarted call are re-read. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    /**
     * Tells whether a composable body must run. Compositions here are always recomposed from their
     * root, so a body whose inputs look unchanged still runs: any state it read may have changed.
     */
    public boolean shouldExecute(int restarted, boolean parametersChanged) {
        return true;
    }

    /** Keeps the current group's remaining slots, groups and nodes as the last pass left them. */
    public void skipToGroupEnd() {
        Frame frame = top();
        for (int i = frame.child; i < frame.group.children.size(); i++) {
            Group child = frame.group.children.get(i);
            if (child.isNode) {
                if (child.node != null) {
                    addNode(child.node);
                }
            } else {
                collectNodes(child);
            }
        }
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    /** The number of nodes emitted so far in the current group. */
    public int groupNodeCount() {
        return top().nodeCount;
    }

    /**
     * Deactivates the current group's child groups from start to end (as the reader gives them):
     * their remembered values are forgotten and their nodes leave the tree.
     */
    public void deactivateGroups(int start, int end) {
        ArrayList<Group> children = top().group.children;
        for (int i = Math.min(end, children.size()) - 1; i >= start; i--) {
            discard(children.remove(i));
        }
    }

    /** The key and object key of the group the reader is at (the next one to be read), 0 and null when none. */
    int readerGroupKey() {
        Group next = readerGroup();
        return next == null ? 0 : next.key;
    }

    Object readerGroupAux() {
        Group next = readerGroup();
        return next == null ? null : next.objectKey;
    }

    private Group readerGroup() {
        Frame frame = top();
        return frame.inserting || frame.child >= frame.group.children.size() ? null : frame.group.children.get(frame.child);
    }

    int readerCurrentGroup() {
        return top().child;
    }

    int readerCurrentEnd() {
        return top().group.children.size();
    }

    /** The index of the current group among its siblings. */
    int readerParent() {
        return frames.size() < 2 ? -1 : frames.get(frames.size() - 2).child - 1;
    }

    // ---- slots ----

    /** The value remembered at the next slot, or EmptyMarker.EMPTY when there is none yet. */
    public Object nextSlot() {
        Frame frame = top();
        Object value = EmptyMarker.EMPTY;
        if (!frame.inserting && frame.slot < frame.group.slots.size()) {
            value = frame.group.slots.get(frame.slot);
        }
        frame.slot++;
        return value;
    }

    /** Stores value in the slot nextSlot just read. */
    public void updateValue(Object value) {
        storeSlot(value);
        if (value instanceof Remembered) {
            forgotten.remove(value);
            remembered.add((Remembered) value);
        }
    }

    private void storeSlot(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        int index = frame.slot - 1;
        if (index < slots.size()) {
            Object old = slots.set(index, value);
            if (old != value) {
                forget(old);
            }
        } else {
            while (slots.size() < index) {
                slots.add(EmptyMarker.EMPTY);
            }
            slots.add(value);
        }
    }

    public boolean changed(Object value) {
        Object previous = nextSlot();
        if (previous != EmptyMarker.EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        storeSlot(value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object previous = nextSlot();
        if (previous == value) {
            return false;
        }
        storeSlot(value);
        return true;
    }

    // ---- composition locals ----

    public Object consume(ScopeKey key) {
        return top().locals.get(key);
    }

    public LocalMap currentCompositionLocalMap() {
        return top().locals;
    }

    /** Opens a group in which the given values are provided to everything composed inside it. */
    public void startProviders(ScopeKey.Provided[] values) {
        startGroup(201, null, false);
        LocalMap locals = top().locals;
        for (ScopeKey.Provided value : values) {
            locals = locals.plus(value.key, value.value);
        }
        Frame frame = frames.remove(frames.size() - 1);
        Frame withLocals = new Frame(frame.group, frame.inserting, frame.hash, locals);
        frames.add(withLocals);
    }

    public void endProviders() {
        endCurrentGroup();
    }

    // ---- nodes ----

    public void startReusableNode() {
        startGroup(125, null, true);
    }

    public void createNode(NodeFactory factory) {
        top().group.node = factory.create();
    }

    public void useNode() {
    }

    /** The node of the innermost open node group, which Updaters write to. */
    public LayoutNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).group.isNode) {
                return frames.get(i).group.node;
            }
        }
        return null;
    }

    // ---- the other names the files give these operations ----

    public Composer startGroup(int key) {
        return startRestartGroup(key);
    }

    public void startReplaceGroup(int key) {
        startInnerGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startInnerGroup(key);
    }

    public void startNode() {
        startReusableNode();
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public void endNode(boolean isNode) {
        endGroup(isNode);
    }

    public boolean shouldRun(int restarted, boolean parametersChanged) {
        return shouldExecute(restarted, parametersChanged);
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public Object peekSlot() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        updateValue(value);
    }

    public void updateSlot(Object value) {
        updateValue(value);
    }

    public void writeSlot(double value) {
        updateValue(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public LocalMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public LocalMap currentLocalValues() {
        return currentCompositionLocalMap();
    }
}
