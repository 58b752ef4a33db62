// Stands in for Compose UI's ImageVector, the vector image an ImageVectorEntry caches.
package unnamed;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
