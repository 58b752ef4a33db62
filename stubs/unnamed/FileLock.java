// Stands in for Room's ProcessLock: the cross-process lock kept for one database name.
package unnamed;

public final class FileLock {
    public final String name;

    public FileLock(String name) {
        this.name = name;
    }
}
