/*
 * Loading this class sets DEFAULT_MODE to 0 and runs Bootstrap.INSTANCE.init().
 */
package unnamed;

public abstract class Defaults3 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Bootstrap.INSTANCE.init();
    }
}
