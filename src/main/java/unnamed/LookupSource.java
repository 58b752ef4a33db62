package unnamed;

/**
 * Looks up a database by string id and reports readiness through a flag.
 */
public interface LookupSource {
    BaseDatabase findById(String str);

    boolean isReady();
}
