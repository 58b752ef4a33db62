// Stands in for a holder interface whose self() returns the holder itself.
package unnamed;

public interface SelfProvider {
    Object self();
}
