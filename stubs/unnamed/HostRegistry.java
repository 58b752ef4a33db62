// Stands in for the registry a controller-owned database delegate (LifecycleHost) starts with as its
// tag. Only its type is used.
package unnamed;

public class HostRegistry {
}
