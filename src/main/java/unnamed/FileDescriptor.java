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

    public final FileDescriptor[] list() throws IOException {
        String[] names = assets.list(path);
        FileDescriptor[] children = new FileDescriptor[names == null ? 0 : names.length];
        for (int i = 0; i < children.length; i++) {
            children[i] = new FileDescriptor(assets, path.isEmpty() ? names[i] : path + "/" + names[i]);
        }
        return children;
    }
}
