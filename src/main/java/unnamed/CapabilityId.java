package unnamed;

/**
 * The text of a CapabilityId value (an id string wrapped as a value).
 */
public final class CapabilityId {
    private CapabilityId() {
    }

    public static String asString(String value) {
        return "CapabilityId(value=" + value + ")";
    }
}
