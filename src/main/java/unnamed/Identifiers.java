package unnamed;

import java.util.regex.Pattern;

public final class Identifiers {
    private static final Pattern STORAGE_IDENTIFIER = Pattern.compile("[A-Za-z0-9._:-]{1,256}");

    private Identifiers() {
    }

    /** Ids are stored as keys and shown in logs: 1 to 256 letters, digits or . _ : - characters. */
    public static String requireStorageIdentifier(String id) {
        if (!STORAGE_IDENTIFIER.matcher(id).matches()) {
            throw new IllegalArgumentException("Invalid storage identifier");
        }
        return id;
    }
}
