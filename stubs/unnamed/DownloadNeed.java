// Stands in for the key of a pending download: the name (with version) of what is needed.
package unnamed;

public final class DownloadNeed {
    public final String name;

    public DownloadNeed(String name) {
        this.name = name;
    }
}
