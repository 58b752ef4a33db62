// Stands in for the version a text style key is ordered by first: two ints compared in turn.
package unnamed;

public final class VersionInfo {
    public final int first;
    public final int second;

    public VersionInfo(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
