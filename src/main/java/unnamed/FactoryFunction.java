/*
 * Maps any argument to a new WorkerFactory that wraps the stored factory, passing 0 when kind is 0
 * and 1 for every other kind; the cast throws ClassCastException for any non-null argument that is
 * not a ScopeArg.
 */
package unnamed;

public final class FactoryFunction implements Continuation2 {
    public final int kind;
    public final Factory factory;

    public FactoryFunction(Factory factory, int i) {
        this.kind = i;
        this.factory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        ScopeArg scopeArg = (ScopeArg) obj;
        switch (this.kind) {
            case 0:
                return new WorkerFactory(this.factory, 0);
            default:
                return new WorkerFactory(this.factory, 1);
        }
    }
}
