// Stands in for the unknown library type of RenderSpec.render's first argument; nothing calls a member of it.
package unnamed;

public interface RenderContext {
}
