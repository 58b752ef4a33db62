package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * The UI runtime bundle: a folder of the app's assets (normally "ui/runtime"). Bundle paths are
 * relative to it, such as "atlases/shell-styles/shell-styles.atlas".
 */
public final class UiBundleSource {
    public final AssetManager assets;
    public final String rootPath;
    public final FileDescriptor root;

    public UiBundleSource(AssetManager assets, String rootPath) {
        this.assets = assets;
        this.rootPath = rootPath;
        this.root = new FileDescriptor(assets, rootPath);
    }

    public final FileDescriptor openFile(String path) {
        return new FileDescriptor(assets, rootPath + "/" + path);
    }

    /**
     * Adds the bundle path of every file under node; prefix is node's own bundle path ("" for the
     * root).
     */
    public static void collectPaths(LinkedHashSet paths, UiBundleSource source, FileDescriptor node, String prefix, int depth) throws IOException {
        if (!node.isDirectory()) {
            paths.add(prefix);
            return;
        }
        for (FileDescriptor child : node.list()) {
            collectPaths(paths, source, child, prefix.isEmpty() ? child.name() : prefix + "/" + child.name(), depth + 1);
        }
    }
}
