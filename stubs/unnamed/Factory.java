// Stands in for the unknown library factory that FactoryFunction hands to the WorkerFactory it builds;
// nothing calls a member of it.
package unnamed;

public interface Factory {
}
