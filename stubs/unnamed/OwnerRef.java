// Stands in for the reference a load's callback reads its subscription through once it is made
// (kotlin's Ref.ObjectRef as ContinuationAction, tag 0, fills it).
package unnamed;

public final class OwnerRef {
    public Object owner;
}
