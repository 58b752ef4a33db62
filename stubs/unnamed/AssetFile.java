// Stands in for libGDX's AndroidFileHandle for internal (APK asset) files.
package unnamed;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetFile {
    public final AssetManager assets;
    public final String path;
    public final FileKind kind;

    public final java.io.File file;

    public AssetFile(AssetManager assets, String path, FileKind kind) {
        this.assets = assets;
        this.path = path.replace('\\', '/');
        this.kind = kind;
        this.file = new java.io.File(this.path);
    }

    public java.io.InputStreamReader reader() throws IOException {
        return new java.io.InputStreamReader(read(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The file of that name in this file's folder. */
    public AssetFile sibling(String name) {
        String parent = file.getParent();
        return new AssetFile(assets, parent == null ? name : parent + "/" + name, kind);
    }

    public String getPath() {
        return path;
    }

    public String name() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public InputStream read() throws IOException {
        return assets.open(path);
    }

    public byte[] readBytes() throws IOException {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }

    public boolean exists() {
        try (InputStream in = assets.open(path)) {
            return true;
        } catch (IOException e) {
            try {
                String[] children = assets.list(path);
                return children != null && children.length > 0;
            } catch (IOException e2) {
                return false;
            }
        }
    }

    @Override
    public String toString() {
        return path;
    }
}
