// Stands in for the value SuspendRunner's frame keeps across a suspension (its channel field): only the type is used.
package unnamed;

public interface CombinedRenderContributor {
}
