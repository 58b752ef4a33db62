// Stands in for Compose UI's requireDensity as a modifier node reads it (NodeServices.of(node)
// .density): the density of the layout node the modifier node sits on.
package unnamed;

public final class NodeServices {
    public final Density density;

    private NodeServices(Density density) {
        this.density = density;
    }

    public static NodeServices of(ModifierNode node) {
        return new NodeServices(new Density(node.layoutNode.density()));
    }
}
