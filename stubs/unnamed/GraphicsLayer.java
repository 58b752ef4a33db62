// Stands in for Compose's GraphicsLayer, the parent layer a node coordinator's draw block (ContentLambda)
// is handed and keeps; layers are not drawn apart here.
package unnamed;

public final class GraphicsLayer {
}
