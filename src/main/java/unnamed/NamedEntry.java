/*
 * Describes an asset to load: its name, its class and its loader options. toString prints the name
 * and the class name.
 */
package unnamed;

public final class NamedEntry {
    public final String name;
    public AssetFile source;
    public final Class type;
    public final LoaderParameters handler;

    /**
     * The name comes from the file's path and type is fixed to ImageTexture. The String
     * constructor below leaves source null.
     */
    public NamedEntry(AssetFile file, ImageOptions parameter) {
        super();
        this.name = file.getPath();
        this.source = file;
        this.type = ImageTexture.class;
        this.handler = parameter;
    }

    @Override
    public final String toString() {
        return this.name + ", " + this.type.getName();
    }

    public NamedEntry(String fileName, Class type, ImageOptions parameter) {
        super();
        this.name = fileName;
        this.type = type;
        this.handler = parameter;
    }
}
