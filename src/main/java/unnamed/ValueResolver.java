/*
 * Abstract strategy that turns a libGDX JsonValue into an object of a given class, with help from
 * a class lookup.
 */
package unnamed;

public abstract class ValueResolver {
    public abstract Object resolveValue(ClassLookup classLookup, com.badlogic.gdx.utils.JsonValue gen, Class cls);
}
