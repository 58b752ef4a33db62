// Stands in for Compose's retained-values store as ObjectHolder's kind 10 uses it: it may be entered
// into one composition at a time (entered), until disposed; entering has no further effect here.
package unnamed;

public final class ManagedValuesStore {
    public boolean entered;
    public boolean disposed;

    public void enter() {
    }
}
