// Stands in for androidx.compose.ui.node.LayoutNode with its node coordinators: one node of the
// UI tree, measured by its measure policy inside the layout modifiers of its modifier chain,
// drawn by the draw modifiers, and described to accessibility by the semantics modifiers.
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class LayoutNode implements Measurable {
    private static int nextId = 1;

    /** Measures nothing and takes the smallest size allowed. */
    public static final MeasurePolicy EMPTY_POLICY = (scope, children, constraints) ->
            scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), null, null);

    /** Stable id of this node, used for its accessibility entry. */
    public final int id = nextId++;
    public MeasurePolicy measurePolicy = EMPTY_POLICY;
    public ValueCodec modifier = Modifiers.INSTANCE;
    public LocalMap locals = LocalMap.EMPTY;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    /** The view hosting this tree; set on the root and read through the parents. */
    public ComposeHostView owner;
    /** The modifier nodes of the chain, outermost first. */
    public final ArrayList<ModifierNode> nodes = new ArrayList<>();
    private final ArrayList<ModifierNodeElement> elements = new ArrayList<>();
    private Coordinator outer;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    private Coordinator inner;

    public LayoutNode() {
        rebuildCoordinators();
    }

    /**
     * One step of the measure chain: a layout modifier, or (innermost) the measure policy over the
     * children. The draw, semantics, pointer and focus nodes of the chain sit on the coordinator of
     * the layout step that follows them, so they see the bounds of what follows.
     */
    public final class Coordinator extends MeasuredNode implements Measurable {
        final ModifierNode.Layout layout;
        final ArrayList<ModifierNode> attached = new ArrayList<>();
        Coordinator wrapped;
        MeasureScope.Result result;
        /** The alignment lines of the last measure, and of a lookahead pass (none runs here). */
        public Map alignmentLines;
        public AlignmentData alignmentData;
        /** Position in the coordinator that wraps this one (or in the parent node). */
        public int x;
        public int y;

        Coordinator(ModifierNode.Layout layout) {
            this.layout = layout;
        }

        @Override
        public MeasuredNode measure(long constraints) {
            MeasureScope scope = new MeasureScope(density());
            setPadding(constraints);
            if (layout != null) {
                result = layout.measure(scope, wrapped, constraints);
            } else {
                result = measurePolicy.measure(scope, children, constraints);
            }
            setSize(PackedSizes.pack(result.width, result.height));
            alignmentLines = result.alignmentLines;
            return this;
        }

        @Override
        public Object getParentData() {
            return LayoutNode.this.getParentData();
        }

        @Override
        public int measure(AlignmentKey line) {
            return Integer.MIN_VALUE;
        }

        @Override
        public void layout(long position, float zIndex, Function1 layerBlock) {
            x = PackedSizes.first(position) + PackedSizes.first(offset);
            y = PackedSizes.second(position) + PackedSizes.second(offset);
            if (result != null && result.placement != null) {
                result.placement.invoke(MeasureScope.Placement.INSTANCE);
            } else if (wrapped != null) {
                wrapped.layout(0L, 0f, null);
            }
        }

        void draw(Canvas canvas) {
            drawFrom(canvas, 0);
        }

        /** The graphics-layer scope coordinators share (NodeCoordinator's companion value). */
        public static final ReusableGraphicsLayerScope graphicsLayerScope = new ReusableGraphicsLayerScope();
        /** The canvas and parent layer the draw block last drew with; whether it skipped a pass. */
        public Canvas drawBlockCanvas;
        public GraphicsLayer drawBlockParentLayer;
        public boolean lastLayerDrawingWasSkipped;

        public LayoutNode layoutNode() {
            return LayoutNode.this;
        }

        private void drawFrom(Canvas canvas, int index) {
            while (index < attached.size() && !(attached.get(index) instanceof ModifierNode.Draw)) {
                index++;
            }
            if (index < attached.size()) {
                int next = index + 1;
                ((ModifierNode.Draw) attached.get(index)).draw(canvas, width, height, density(), () -> drawFrom(canvas, next));
            } else if (wrapped != null) {
                canvas.save();
                canvas.translate(wrapped.x, wrapped.y);
                wrapped.draw(canvas);
                canvas.restore();
            } else {
                for (LayoutNode child : children) {
                    child.draw(canvas);
                }
            }
        }
    }

    float density() {
        Object density = locals.get(TransitionHelper.LOCAL_DENSITY);
        return density instanceof Density ? ((Density) density).getDensity() : 1f;
    }

    // ---- properties set by Updaters ----

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (measurePolicy != policy) {
            measurePolicy = policy;
            requestRelayout();
        }
    }

    public void setLocals(LocalMap locals) {
        this.locals = locals;
    }

    public void setModifier(ValueCodec modifier) {
        this.modifier = modifier;
        ArrayList<ModifierNodeElement> newElements = new ArrayList<>();
        modifier.collectElements(newElements);
        ArrayList<ModifierNode> newNodes = new ArrayList<>();
        for (int i = 0; i < newElements.size(); i++) {
            ModifierNodeElement element = newElements.get(i);
            ModifierNode node;
            if (i < elements.size() && elements.get(i).getClass() == element.getClass() && i < nodes.size()) {
                node = nodes.get(i);
                if (!elements.get(i).equals(element)) {
                    element.g(node);
                }
            } else {
                node = element.f();
            }
            newNodes.add(node);
        }
        elements.clear();
        elements.addAll(newElements);
        for (ModifierNode node : nodes) {
            if (!newNodes.contains(node)) {
                detachNode(node);
            }
        }
        nodes.clear();
        nodes.addAll(newNodes);
        for (ModifierNode node : nodes) {
            node.layoutNode = this;
            if (!node.attached) {
                node.attached = true;
                node.onAttached();
            }
        }
        rebuildCoordinators();
        requestRelayout();
    }

    private void rebuildCoordinators() {
        inner = new Coordinator(null);
        Coordinator current = inner;
        ArrayList<ModifierNode> pending = new ArrayList<>();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            if (node instanceof ModifierNode.Layout) {
                current.attached.addAll(0, pending);
                pending.clear();
                Coordinator coordinator = new Coordinator((ModifierNode.Layout) node);
                coordinator.wrapped = current;
                current = coordinator;
                if (node instanceof ModifierNode.Draw || node instanceof ModifierNode.Semantics || node instanceof ModifierNode.Pointer
                        || node instanceof ModifierNode.Focus) {
                    current.attached.add(node);
                }
            } else {
                pending.add(0, node);
            }
        }
        current.attached.addAll(0, pending);
        outer = current;
        layoutDelegate.outerCoordinator = current;
    }

    /** Replaces the children with the nodes the last composition emitted, in order. */
    public void setChildren(List<LayoutNode> newChildren) {
        if (children.equals(newChildren)) {
            return;
        }
        for (LayoutNode child : children) {
            if (!newChildren.contains(child)) {
                child.detach();
            }
        }
        children.clear();
        children.addAll(newChildren);
        for (LayoutNode child : children) {
            child.parent = this;
        }
        requestRelayout();
    }

    /** Leaves the tree, with its descendants. */
    public void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (ModifierNode node : nodes) {
            detachNode(node);
        }
        parent = null;
    }

    private static void detachNode(ModifierNode node) {
        if (node.attached) {
            node.attached = false;
            node.onDetached();
        }
    }

    /** Whether the node is in a hosted tree, where its parent places it. */
    public boolean isPlaced() {
        return getOwner() != null;
    }

    /** The host lays out left to right. */
    public Direction getLayoutDirection() {
        return Direction.Ltr;
    }

    public ComposeHostView getOwner() {
        LayoutNode node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        return node.owner;
    }

    public void requestRelayout() {
        ComposeHostView host = getOwner();
        if (host != null) {
            host.requestRelayout();
        }
    }

    // ---- measuring, placing, drawing ----

    @Override
    public MeasuredNode measure(long constraints) {
        return outer.measure(constraints);
    }

    @Override
    public Object getParentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i) instanceof ModifierNode.ParentData) {
                data = ((ModifierNode.ParentData) nodes.get(i)).modifyParentData(data);
            }
        }
        return data;
    }

    /** Measures this node as the root of a tree (or of an overlay) and places it at 0,0. */
    public void measureAndPlaceRoot(long constraints) {
        outer.measure(constraints);
        outer.layout(0L, 0f, null);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(outer.x, outer.y);
        outer.draw(canvas);
        canvas.restore();
    }

    public int getWidth() {
        return outer.width;
    }

    public int getHeight() {
        return outer.height;
    }

    /** The coordinators from the outermost in, each with its position in the one before. */
    public List<Coordinator> coordinators() {
        ArrayList<Coordinator> list = new ArrayList<>();
        for (Coordinator c = outer; c != null; c = c.wrapped) {
            list.add(c);
        }
        return list;
    }

    /** The Layout composable: emits a node with policy and modifier; content composes its children. */
    public static void emit(Composer composer, MeasurePolicy policy, ValueCodec modifier, Runnable content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, composer.currentCompositionLocalMap());
        Updaters.set(NodeSetters.SET_MODIFIER, composer, modifier);
        if (content != null) {
            content.run();
        }
        composer.endGroup(true);
    }
}
