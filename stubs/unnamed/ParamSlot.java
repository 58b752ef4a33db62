// Stands in for kotlinx.coroutines' ThreadContextElement, one slot of a ParamBuffer (ThreadState).
package unnamed;

public interface ParamSlot {
}
