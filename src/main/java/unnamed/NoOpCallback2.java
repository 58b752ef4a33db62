/*
 * Shared single ResultCallback instance that declares no members of its own.
 */
package unnamed;

public final class NoOpCallback2 implements ResultCallback {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();
}
