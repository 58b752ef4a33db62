// Stands in for the constructor reference (`Type::new`) a pool is registered with.
package unnamed;

public interface InstanceSupplier {
    Object get();
}
