// Stands in for kotlin.jvm.internal.Ref.ObjectRef as this code names it: one mutable value.
package unnamed;

public final class ValueRef {
    public Object value;
}
