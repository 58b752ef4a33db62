// Stands in for a channel iterator as SuspendTask's unreached channel case reads it: next element,
// or the suspended marker when none is ready yet.
package unnamed;


public interface Source {
    Object next(Object continuation);
}
