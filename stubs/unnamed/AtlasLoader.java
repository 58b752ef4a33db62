// Stands in for libGDX's TextureAtlasLoader: an atlas file depends on its page images, loaded as
// textures first; the atlas is then read with those textures.
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class AtlasLoader extends LoaderBase {
    public AtlasLoader(AssetFileResolver resolver) {
        super(resolver);
    }

    @Override
    public ArrayBag createResources(String name, AssetFile file, LoaderParameters parameters) {
        ArrayBag pages = new ArrayBag();
        for (String line : text(file).split("\n")) {
            String trimmed = line.trim();
            if (trimmed.endsWith(".png") && (line.isEmpty() || !Character.isWhitespace(line.charAt(0)))) {
                pages.add(new NamedEntry(pagePath(name, trimmed), ImageTexture.class, null));
            }
        }
        return pages;
    }

    @Override
    public void initialize(UiAssetManager manager, String name, AssetFile file, LoaderParameters parameters) {
    }

    @Override
    public Object fetch(UiAssetManager manager, String name, AssetFile file, LoaderParameters parameters) {
        return new AtlasData(text(file), page -> manager.get(ImageTexture.class, pagePath(name, (String) page)));
    }

    /** A page's asset name: the page file beside the atlas of that name. */
    private static String pagePath(String atlas, String page) {
        int slash = atlas.lastIndexOf('/');
        return slash < 0 ? page : atlas.substring(0, slash + 1) + page;
    }

    private static String text(AssetFile file) {
        try {
            return new String(file.readBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UiLoadException("Couldn't read atlas: " + file.path, e);
        }
    }
}
