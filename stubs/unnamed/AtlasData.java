// Stands in for libGDX's TextureAtlas, read from a .atlas text file (libGDX's atlas format).
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The regions of a .atlas file, in file order. pageTexture gives the texture of a page file name.
 * A page starts at an unindented line ending in ".png"; a region at an unindented line without
 * ':'; region values (xy, size, split, pad) follow as "key: a, b ...".
 */
public final class AtlasData {
    public final ArrayBag regions = new ArrayBag();

    public AtlasData(String atlasText, Function1 pageTexture) {
        ImageTexture page = null;
        String name = null;
        ArrayList<int[]> values = new ArrayList<>();
        String[] keys = {"xy", "size", "split", "pad"};
        for (String line : (atlasText + "\n\n").split("\n", -1)) {
            String trimmed = line.trim();
            boolean indented = !line.isEmpty() && Character.isWhitespace(line.charAt(0));
            if (trimmed.isEmpty() || !indented && trimmed.indexOf(':') < 0) {
                if (name != null) {
                    regions.add(new AtlasRegionData(name, page, values.get(0), values.get(1), values.get(2), values.get(3)));
                    name = null;
                }
                if (trimmed.endsWith(".png")) {
                    page = (ImageTexture) pageTexture.invoke(trimmed);
                } else if (!trimmed.isEmpty()) {
                    name = trimmed;
                    values = new ArrayList<>(java.util.Arrays.asList(new int[2], new int[2], null, null));
                }
            } else if (name != null && trimmed.indexOf(':') > 0) {
                String key = trimmed.substring(0, trimmed.indexOf(':')).trim();
                int slot = java.util.Arrays.asList(keys).indexOf(key);
                if (slot >= 0) {
                    String[] parts = trimmed.substring(trimmed.indexOf(':') + 1).split(",");
                    int[] ints = new int[parts.length];
                    for (int i = 0; i < parts.length; i++) {
                        ints[i] = Integer.parseInt(parts[i].trim());
                    }
                    values.set(slot, ints);
                }
            }
        }
    }

    public AtlasRegionData findRegion(String name) {
        for (int i = 0; i < regions.size; i++) {
            AtlasRegionData region = (AtlasRegionData) regions.get(i);
            if (region.name.equals(name)) {
                return region;
            }
        }
        return null;
    }
}
