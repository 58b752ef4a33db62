/*
 * Holds one shared ScopeKey, built once from a KeyProvider at class load.
 */
package unnamed;

public abstract class Defaults {

    public static final ScopeKey defaultInstance;

    static {
        KeyProvider provider = new KeyProvider(0);
        defaultInstance = new ScopeKey(0, provider);
    }
}
