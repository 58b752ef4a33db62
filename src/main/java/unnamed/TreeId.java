package unnamed;

/**
 * Checks a world record id: non-blank, at most 160 characters, without whitespace.
 */
public final class TreeId {
    private TreeId() {
    }

    public static String require(String id) {
        if (id.isEmpty() || id.length() > 160 || !id.equals(id.replaceAll("\\s", ""))) {
            throw new IllegalArgumentException("Invalid world record id: " + id);
        }
        return id;
    }
}
