package unnamed;

/**
 * The text of a EntityId value (an id string wrapped as a value).
 */
public final class EntityId {
    private EntityId() {
    }

    public static String asString(String value) {
        return "EntityId(value=" + value + ")";
    }
}
