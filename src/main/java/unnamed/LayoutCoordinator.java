/*
 * Delegating modifier node that keeps one placement node and one ScrollableNode in step with its
 * inputs. The active anchor is secondaryAnchor when flipped is set and primaryAnchor otherwise.
 * refreshPlacement hands the anchor's node to G0 and remembers it in currentPlacement, and H0
 * receives it when it is dropped. updateParams, M and r0 reset the placement when the inputs it
 * depends on change, then push the full parameter set to the ScrollableNode through b1. onAttached
 * creates that ScrollableNode once, and onDetached hands the placement to H0.
 */
package unnamed;

public final class LayoutCoordinator extends DelegatingNode implements LocalConsumerNode, ObserverModifierNode {
    public OverscrollEffect primaryAnchor;
    public DelegatableNode currentPlacement;
    public ScrollableNode node;
    public OverscrollEffect secondaryAnchor;
    public Orientation orientation;
    public boolean flipped;
    public io1 density;
    public boolean clipped;
    public OverscrollFactory lastKey;
    public og2 styleParams;
    public boolean startToEnd;

    /**
     * With no placement held, picks the active anchor's node and passes it to G0. With one held,
     * passes it to G0 again only while its node.attached flag is false.
     */
    public final void refreshPlacement() {
        DelegatableNode placement = this.currentPlacement;
        ModifierNode anchorNode;
        if (placement == null) {
            if (this.flipped) {
                // When flipped, the o72 traversal runs before secondaryAnchor is read on the next
                // line.
                NodeTraversal.visit(this, new o72(6, this));
            }
            OverscrollEffect anchor = this.flipped ? this.secondaryAnchor : this.primaryAnchor;
            // Holds nothing when there is no anchor or its node's node.attached flag is set. A later refresh
            // tries again.
            if (anchor == null || (anchorNode = anchor.i).node.attached) {
                return;
            }
            this.G0(anchorNode);
            this.currentPlacement = anchorNode;
            return;
        }
        if (!((ModifierNode) placement).node.attached) {
            this.G0(placement);
        }
    }

    public final boolean isStartToEnd() {
        // Direction is read only when attached is set, otherwise Ltr is assumed. Vertical always counts
        // as start-to-end, so only horizontal Rtl gives false.
        Direction direction = attached ? layoutNode.getLayoutDirection() : Direction.Ltr;
        final Orientation orientation = this.orientation;
        return direction != Direction.Rtl || orientation == Orientation.Vertical;
    }

    public final void updateParams(OverscrollEffect anchor, io1 density, Orientation orientation, og2 styleParams, boolean flipped, boolean clipped) {
        this.styleParams = styleParams;
        this.orientation = orientation;
        // Both change flags are computed before their fields are overwritten, so needsReset
        // reflects only what this call changed.
        boolean flipChanged = this.flipped != flipped;
        if (flipChanged) {
            this.flipped = flipped;
        }
        boolean anchorChanged = !ObjectUtils.areEqual(this.primaryAnchor, anchor);
        if (anchorChanged) {
            this.primaryAnchor = anchor;
        }
        // A new primary anchor matters only when not flipped, because a flipped node uses
        // secondaryAnchor, while a flip change always resets. Example: flipped stays true and the
        // anchor changes, so false || (true && false) gives no reset.
        boolean needsReset = flipChanged || anchorChanged && !flipped;
        if (needsReset) {
            DelegatableNode placement = this.currentPlacement;
            if (placement != null) {
                // The old placement goes to H0 before the field is cleared. refreshPlacement only
                // picks a new anchor node while currentPlacement is null.
                this.H0(placement);
            }
            this.currentPlacement = null;
            this.refreshPlacement();
        }
        this.clipped = clipped;
        this.density = density;
        // startToEnd is recomputed on each update, since orientation may have just changed.
        boolean startToEnd = this.isStartToEnd();
        this.startToEnd = startToEnd;
        ScrollableNode containerNode = this.node;
        if (containerNode != null) {
            // The node is null until onAttached, so an update made before attachment only stores
            // the values that onAttached builds the node from.
            containerNode.b1(this.flipped ? this.secondaryAnchor : this.primaryAnchor, density, orientation, styleParams, clipped, startToEnd);
        }
    }

    @Override
    public final void M() {
        OverscrollFactory key = (OverscrollFactory) InternalUtils.readCompositionLocal(this, LocalOverscrollFactory.a);
        // Work happens only when the factory read from LocalOverscrollFactory differs from
        // lastKey, so repeated notifications with the same factory do nothing.
        if (!ObjectUtils.areEqual(key, this.lastKey)) {
            this.lastKey = key;
            this.secondaryAnchor = null;
            DelegatableNode placement = this.currentPlacement;
            if (placement != null) {
                this.H0(placement);
            }
            this.currentPlacement = null;
            this.refreshPlacement();
            ScrollableNode containerNode = this.node;
            if (containerNode != null) {
                containerNode.b1(this.flipped ? this.secondaryAnchor : this.primaryAnchor, this.density, this.orientation, this.styleParams, this.clipped, this.startToEnd);
            }
        }
    }

    @Override
    public final void r0() {
        boolean startToEnd = this.isStartToEnd();
        // Only a change in the computed direction calls updateParams. The current fields are
        // passed back in, so every parameter is pushed again to the ScrollableNode with the new
        // direction.
        if (this.startToEnd != startToEnd) {
            this.startToEnd = startToEnd;
            og2 styleParams = this.styleParams;
            Orientation orientation = this.orientation;
            boolean flipped = this.flipped;
            OverscrollEffect anchor = flipped ? this.secondaryAnchor : this.primaryAnchor;
            boolean clipped = this.clipped;
            this.updateParams(anchor, this.density, orientation, styleParams, flipped, clipped);
        }
    }

    @Override
    public final boolean v0() {
        return false;
    }

    @Override
    public final void onAttached() {
        // startToEnd is set first because the ScrollableNode built below takes it. The node is
        // built only when none exists, and onDetached does not clear it, so it is kept across
        // detach and reattach.
        this.startToEnd = this.isStartToEnd();
        this.refreshPlacement();
        if (this.node == null) {
            og2 styleParams = this.styleParams;
            OverscrollEffect anchor = this.flipped ? this.secondaryAnchor : this.primaryAnchor;
            Orientation orientation = this.orientation;
            boolean clipped = this.clipped;
            boolean startToEnd = this.startToEnd;
            io1 density = this.density;
            ScrollableNode containerNode = new ScrollableNode(anchor, density, orientation, styleParams, clipped, startToEnd);
            this.G0(containerNode);
            this.node = containerNode;
        }
    }

    @Override
    public final void onDetached() {
        DelegatableNode placement = this.currentPlacement;
        if (placement != null) {
            // Only the placement is handed off, and currentPlacement stays set. On the next
            // attach, refreshPlacement hands it to G0 again only if its node.attached flag is
            // false.
            this.H0(placement);
        }
    }
}
