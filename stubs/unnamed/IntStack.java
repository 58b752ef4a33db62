// Stands in for Compose runtime's IntStack; PendingOpsWriter only makes one (its anchor stack).
package unnamed;

public final class IntStack {
}
