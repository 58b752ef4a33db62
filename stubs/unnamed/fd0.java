// Stands in for a minified kind-switched lock object (fd0); Room's exclusive lock map locks on it.
package unnamed;

public final class fd0 {
    public final int kind;

    public fd0(int kind) {
        this.kind = kind;
    }
}
