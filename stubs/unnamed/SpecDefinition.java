// Stands in for the unknown library type that RenderSpec.render schedules (DefaultSpec); nothing calls a member of it.
package unnamed;

public interface SpecDefinition {
}
