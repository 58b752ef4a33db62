package unnamed;

/**
 * Where secrets received from the server (capabilities) are registered to be kept out of logged or
 * shown text. Nothing reads them yet, so register keeps nothing.
 */
public final class Redactor {
    private Redactor() {
    }

    public static void register(String secret) {
    }
}
