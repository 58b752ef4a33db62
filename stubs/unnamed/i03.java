// Stands in for Room's ProcessLock (minified i03): the cross-process lock kept for one database name.
package unnamed;

public final class i03 {
    public final String name;

    public i03(String name) {
        this.name = name;
    }
}
