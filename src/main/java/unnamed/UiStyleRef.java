/*
 * Manifest reference to one nine-patch region: the atlas name, the region name, and the expected
 * split and pad values. The skin loader resolves the atlas and region by these names, and rejects
 * the region when its loaded split or pad list is not equal to the lists held here.
 */
package unnamed;

import java.util.ArrayList;

public final class UiStyleRef {
    public final String atlas;
    public final String region;
    /**
     * Compared with List.equals against the loaded values, so both order and elements count: [1,
     * 2, 3, 4] does not match [1, 2, 4, 3].
     */
    public final ArrayList split;
    public final ArrayList pad;

    public UiStyleRef(String atlas, String region, ArrayList split, ArrayList pad) {
        this.atlas = atlas;
        this.region = region;
        this.split = split;
        this.pad = pad;
    }

    @Override
    public final String toString() {
        return "UiStyleRef(atlas=" + this.atlas + ", region=" + this.region + ", split=" + this.split + ", pad=" + this.pad + ")";
    }

    @Override
    public final int hashCode() {
        // Hash is atlas, region, split, then pad, each step multiplying by 31. This matches the
        // fields and order that equals compares.
        int result = this.atlas.hashCode();
        result = result * 31 + this.region.hashCode();
        result = result * 31 + this.split.hashCode();
        result = result * 31 + this.pad.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiStyleRef)) {
            return false;
        } else {
            UiStyleRef ref = (UiStyleRef) other;
            // Returns false at the first field that differs, checking atlas, region, split, then
            // pad.
            if (!this.atlas.equals(ref.atlas)) {
                return false;
            } else if (!this.region.equals(ref.region)) {
                return false;
            } else if (!this.split.equals(ref.split)) {
                return false;
            } else {
                return this.pad.equals(ref.pad);
            }
        }
    }
}
