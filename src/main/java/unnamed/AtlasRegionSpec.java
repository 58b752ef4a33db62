/*
 * Immutable value describing one atlas region: its page name, x and y position, width, height, and
 * split and pad lists. Equality, hashing and toString cover all seven fields.
 */
package unnamed;

import java.util.List;

public final class AtlasRegionSpec {
    public final String page;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final List split;
    public final List pad;

    public AtlasRegionSpec(String page, int x, int y, int width, int height, List split, List pad) {
        this.page = page;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.split = split;
        this.pad = pad;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AtlasRegionSpec)) {
            return false;
        }
        AtlasRegionSpec atlasRegionSpec = (AtlasRegionSpec)object;
        // page, split and pad are compared through ObjectUtils.areEqual, and the four ints are
        // compared directly.
        if (!ObjectUtils.areEqual(this.page, atlasRegionSpec.page)) {
            return false;
        }
        if (this.x != atlasRegionSpec.x) {
            return false;
        }
        if (this.y != atlasRegionSpec.y) {
            return false;
        }
        if (this.width != atlasRegionSpec.width) {
            return false;
        }
        if (this.height != atlasRegionSpec.height) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.split, atlasRegionSpec.split)) {
            return false;
        }
        return ObjectUtils.areEqual(this.pad, atlasRegionSpec.pad);
    }

    @Override
    public final int hashCode() {
        // Starts from page.hashCode() * 31 and folds in x, y, width and height in that order
        // through nested HashUtil.combine calls with 31. It then adds split's hash, scales the sum
        // by 31 and adds pad's hash. Because hashCode is called on page, split and pad directly, a
        // null in any of them throws NullPointerException here.
        return this.pad.hashCode() + (this.split.hashCode() + HashUtil.combine(this.height, HashUtil.combine(this.width, HashUtil.combine(this.y, HashUtil.combine(this.x, this.page.hashCode() * 31, 31), 31), 31), 31)) * 31;
    }

    @Override
    public final String toString() {
        return "AtlasRegionSpec(page=" + this.page + ", x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ", split=" + this.split + ", pad=" + this.pad + ")";
    }
}
