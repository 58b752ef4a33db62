package unnamed;

import android.graphics.Bitmap;

/**
 * A decoded image of the account screens' atlases.
 */
public final class Cache {
    public final Bitmap bitmap;

    public Cache(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
