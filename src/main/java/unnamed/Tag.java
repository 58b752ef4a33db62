package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Loads the regions of a .atlas file of the assets as bitmaps for the account screens.
 */
public final class Tag {
    public final int kind;

    public Tag(int kind) {
        this.kind = kind;
    }

    /**
     * Decodes the atlas pages (found in dir) and cuts out every region whose name is in keys. Page
     * and region bitmaps are added to bitmaps, so that the caller can recycle them; each region
     * goes into regions as a LoadedRegion with its split and pad.
     */
    public static void loadAtlas(AssetManager assets, String atlasPath, String dir, Set keys, ArrayList bitmaps, LinkedHashMap regions) throws IOException {
        String text;
        try (InputStream in = assets.open(atlasPath)) {
            text = new String(BundleArchive.readBounded(in, 4194304L), StandardCharsets.UTF_8);
        }
        Map<String, AtlasRegionSpec> specs = AccountStateLoaderKt.parseAtlas(text);
        if (specs == null) {
            throw new IllegalArgumentException("Invalid atlas: ".concat(atlasPath));
        }
        LinkedHashMap<String, Bitmap> pages = new LinkedHashMap<>();
        for (Map.Entry<String, AtlasRegionSpec> entry : specs.entrySet()) {
            if (!keys.contains(entry.getKey())) {
                continue;
            }
            AtlasRegionSpec spec = entry.getValue();
            Bitmap page = pages.get(spec.page);
            if (page == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inScaled = false;
                try (InputStream in = assets.open(dir + "/" + spec.page)) {
                    page = BitmapFactory.decodeStream(in, null, options);
                }
                if (page == null) {
                    throw new IllegalArgumentException("Undecodable atlas page: ".concat(spec.page));
                }
                pages.put(spec.page, page);
                bitmaps.add(page);
            }
            Bitmap image = Bitmap.createBitmap(page, spec.x, spec.y, spec.width, spec.height);
            bitmaps.add(image);
            regions.put(entry.getKey(), new LoadedRegion(new Cache(image), spec.split, spec.pad));
        }
    }
}
