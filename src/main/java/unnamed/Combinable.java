package unnamed;

/**
 * Element chain that can be filtered, merged with another chain, looked up by key and folded.
 */
public interface Combinable {
    Combinable filter(ElementKey predicate);

    Combinable merge(Combinable other);

    LookupResult lookup(ElementKey key);

    Object fold(Function2 accumulator, Object initial);
}
