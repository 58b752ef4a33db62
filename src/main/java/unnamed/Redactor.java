package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Secrets received from the server, kept out of any text the app logs or shows. */
public final class Redactor {
    private static final Set<String> SECRETS = ConcurrentHashMap.newKeySet();

    private Redactor() {
    }

    public static void register(String secret) {
        SECRETS.add(secret);
    }
}
