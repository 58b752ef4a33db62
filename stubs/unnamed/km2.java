// Stands in for DataStore's single-process coordinator, made for the canonical path of a file
// (HexFormatter's kind 20).
package unnamed;

public final class km2 {
    public final String filePath;

    public km2(String filePath) {
        this.filePath = filePath;
    }
}
