// Stands in for androidx.fragment.app.Fragment as a fragment operation (ComponentState) names its target;
// nothing calls a member of it.
package unnamed;

public interface HostedComponent {
}
