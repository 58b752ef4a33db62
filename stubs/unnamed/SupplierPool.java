// Stands in for libGDX's DefaultPool: a pool whose new instances come from the supplier it was
// registered with.
package unnamed;

public final class SupplierPool extends ObjectPool {
    public final InstanceSupplier supplier;

    public SupplierPool(InstanceSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object createInstance() {
        return this.supplier.get();
    }
}
