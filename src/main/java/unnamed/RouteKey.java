package unnamed;

/** A checked storage id (tree, founder, settlement ...) used as a set key. */
public final class RouteKey {
    public final String id;

    public RouteKey(String id) {
        this.id = validate(id);
    }

    public static String validate(String id) {
        return Identifiers.requireStorageIdentifier(id);
    }

    public static String requireValid(String id) {
        return validate(id);
    }

    public static String format(String id) {
        return "RouteKey(id=" + id + ")";
    }

    public static String describe(String id) {
        return format(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteKey && id.equals(((RouteKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return format(id);
    }
}
