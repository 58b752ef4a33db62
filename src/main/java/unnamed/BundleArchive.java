package unnamed;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;

/**
 * A bundle folder of the app's assets (the audio bundle: "audio"). Paths are asset paths, such as
 * "audio/metadata.json".
 */
public final class BundleArchive {
    public final AssetManager assets;
    public final FileDescriptor root;

    public BundleArchive(AssetManager assets, String root) {
        this.assets = assets;
        this.root = new FileDescriptor(assets, root);
    }

    /**
     * Reads at most limit + 1 bytes, so a caller can tell a file longer than limit.
     */
    public final byte[] readBounded(long limit, String path) throws IOException {
        return readBounded(new FileDescriptor(assets, path).read(), limit);
    }

    public static byte[] readBounded(InputStream in, long limit) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            long total = 0L;
            int n;
            while (total <= limit && (n = stream.read(buffer, 0, (int) Math.min(buffer.length, limit + 1 - total))) > 0) {
                out.write(buffer, 0, n);
                total += n;
            }
            return out.toByteArray();
        }
    }

    /**
     * Adds the asset path of every file under node.
     */
    public static void collectPaths(BundleArchive archive, LinkedHashSet paths, FileDescriptor node, String prefix, int depth) throws IOException {
        if (!node.isDirectory()) {
            paths.add(node.path);
            return;
        }
        for (FileDescriptor child : node.list()) {
            collectPaths(archive, paths, child, prefix, depth + 1);
        }
    }
}
