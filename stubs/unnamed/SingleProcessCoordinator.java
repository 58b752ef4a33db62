// Stands in for DataStore's single-process coordinator, made for the canonical path of a file
// (HexFormatter's kind 20).
package unnamed;

public final class SingleProcessCoordinator {
    public final String filePath;

    public SingleProcessCoordinator(String filePath) {
        this.filePath = filePath;
    }
}
