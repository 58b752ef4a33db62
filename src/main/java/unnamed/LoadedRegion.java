/*
 * Immutable description of a region: an image plus split and pad lists. Equality is by value
 * except for the image, which must be the same object. split and pad must be non-null.
 */
package unnamed;

import java.util.List;

public final class LoadedRegion {
    public final Cache image;
    public final List split;
    public final List pad;

    public LoadedRegion(Cache image, List split, List pad) {
        split.getClass();
        pad.getClass();
        this.image = image;
        this.split = split;
        this.pad = pad;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadedRegion) {
                LoadedRegion loadedRegion = (LoadedRegion) obj;
                // The image is compared by identity, not by equals. hashCode stays consistent with
                // this because the same object always has one hash.
                if (this.image != loadedRegion.image) {
                    return false;
                }
                if (ObjectUtils.areEqual(this.split, loadedRegion.split) && ObjectUtils.areEqual(this.pad, loadedRegion.pad)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes (imageHash * 31 + splitHash) * 31 + padHash. A null image throws here.
        return this.pad.hashCode() + ((this.split.hashCode() + (this.image.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LoadedRegion(image=" + this.image + ", split=" + this.split + ", pad=" + this.pad + ")";
    }
}
