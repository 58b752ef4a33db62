// Stand-ins for the layout tree shape AccountStateLoader.kt's outermostLayoutNode (which nothing calls)
// climbs: a node with its parent, the node anchoring it (null at the top), its coordinator and the outer
// end of its node chain.
package unnamed

class AnchoredNode(private val parentNode: AnchoredNode?, @JvmField val anchor: AnchoredNode?) {
    @JvmField
    val owner = NodeCoordinator(this)

    @JvmField
    val nodes = AnchoredNodeChain(owner)

    fun parent(): AnchoredNode? = parentNode
}

class NodeCoordinator(@JvmField val node: AnchoredNode) {
    fun toLayoutNode(): AnchoredNode = node
}

class AnchoredNodeChain(@JvmField val outer: NodeCoordinator)
