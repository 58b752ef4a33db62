// Stands in for the shared default Policy of composition contexts.
package unnamed;

public final class DefaultPolicies implements Policy {
    public static final DefaultPolicies INSTANCE = new DefaultPolicies();

    private DefaultPolicies() {
    }
}
