// Stands in for the base class of a library's stateless singletons: it carries no state.
package unnamed;

public abstract class SingletonBase {
}
