// Stands in for kotlin.jvm.internal.Ref.ObjectRef as the first commit names it: one mutable value.
package unnamed;

public final class ValueRef {
    public Object value;
}
