package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * A file or folder of the app's assets, by its path inside them ("" is the root).
 */
public final class FileDescriptor {
    public final AssetManager assets;
    public final String path;

    public FileDescriptor(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public final String name() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public final boolean isDirectory() {
        try {
            String[] names = assets.list(path);
            return names != null && names.length > 0;
        } catch (IOException e) {
            return false;
        }
    }

    public final boolean exists() {
        try {
            assets.open(path).close();
            return true;
        } catch (IOException e) {
            return isDirectory();
        }
    }

    public final InputStream read() throws IOException {
        return assets.open(path);
    }

    /**
     * The folder's direct children. Some asset managers list whole relative paths below the folder
     * instead of child names; only their first part names a child.
     */
    public final FileDescriptor[] list() throws IOException {
        String[] names = assets.list(path);
        java.util.LinkedHashSet<String> childNames = new java.util.LinkedHashSet<>();
        for (String name : names == null ? new String[0] : names) {
            int slash = name.indexOf('/');
            childNames.add(slash < 0 ? name : name.substring(0, slash));
        }
        FileDescriptor[] children = new FileDescriptor[childNames.size()];
        int i = 0;
        for (String name : childNames) {
            children[i++] = new FileDescriptor(assets, path.isEmpty() ? name : path + "/" + name);
        }
        return children;
    }
}
