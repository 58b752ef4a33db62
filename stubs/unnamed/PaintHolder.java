// Stands in for the unknown library type of RenderSpec.render's second argument; nothing calls a member of it.
package unnamed;

public interface PaintHolder {
}
