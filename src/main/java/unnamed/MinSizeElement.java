/*
 * Describes a minimum-size modifier by its SizeSpec, so elements with equal specs compare and hash
 * equal. create builds a MinSizeNode from the spec. update resolves the spec against the node's
 * density, applies it with the context read from a composition local, then stores it in the node's
 * state and invalidates the node.
 */
package unnamed;

final class MinSizeElement extends Element {
    public final SizeSpec minSize;

    @Override
    public final int hashCode() {
        return minSize.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof MinSizeElement)) return false;
        return ObjectUtils.areEqual(minSize, ((MinSizeElement) o).minSize);
    }

    public MinSizeElement(final SizeSpec minSize) {
        this.minSize = minSize;
    }

    @Override
    public final Node2 create() {
        return new MinSizeNode(minSize);
    }

    @Override
    public final void update(final Node2 node) {
        MinSizeNode sizeNode = (MinSizeNode) node;
        Density density = NodeServices.of(sizeNode).density;
        SizeSpec size = AccountStateLoader.resolve(minSize, density);
        sizeNode.applySize(size, (LayoutContext) InternalUtils.readCompositionLocal(sizeNode, TransitionHelper.contextKey));
        MinSizeState state = sizeNode.state;
        // The size is recorded in state and the node invalidated only when state has been set.
        if (state != null) {
            MinSizeState.update(state, null, null, size, 23);
            NodeInvalidation.invalidate(sizeNode);
        } else {
            Errors.illegalState("Min size state is not set.");
            Preconditions.throwUnsupported();
        }
    }
}
