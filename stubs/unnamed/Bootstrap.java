// Stands in for the unknown library initialiser that Defaults3 runs once when it is first loaded.
package unnamed;

public final class Bootstrap {
    public static final Bootstrap INSTANCE = new Bootstrap();
    public boolean initialized;

    private Bootstrap() {
    }

    public void init() {
        initialized = true;
    }
}
