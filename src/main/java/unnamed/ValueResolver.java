package unnamed;

public abstract class ValueResolver {
    /**
     * Produces a value for cls from the given lookup and FontJson.
     */
    public abstract Object resolveValue(ClassLookup classLookup, FontJson gen, Class cls);
}
