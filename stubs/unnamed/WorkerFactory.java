// Stands in for the unknown library product of FactoryFunction: a factory and the mode (0 or 1) it was
// built with.
package unnamed;

public final class WorkerFactory {
    public final Factory factory;
    public final int mode;

    public WorkerFactory(Factory factory, int mode) {
        this.factory = factory;
        this.mode = mode;
    }
}
