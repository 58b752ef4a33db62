// Stands in for androidx.compose.foundation.layout.Arrangement (Vertical / Horizontal) and its
// Top / Start arrangement (TopArrangement's).
package unnamed;

public class Arrangements {
    /** Packs the children at the start, with no space between them: this code's TopArrangement. */
    public static final Arrangements top = new Arrangements() {
        private final TopArrangement arrangement = new TopArrangement();

        @Override
        public void arrange(int totalSize, int[] sizes, int[] positions, float density) {
            arrangement.i(new Density(density), totalSize, sizes, positions);
        }
    };
    /** Column's default vertical arrangement. */
    public static final Arrangements vertical = top;
    /** Centres the children, with no space between them. */
    public static final Arrangements center = new Arrangements() {
        @Override
        public void arrange(int totalSize, int[] sizes, int[] positions, float density) {
            int used = 0;
            for (int size : sizes) {
                used += size;
            }
            int position = (totalSize - used) / 2;
            for (int i = 0; i < sizes.length; i++) {
                positions[i] = position;
                position += sizes[i];
            }
        }
    };

    /** Space between two children, in dp. */
    public float spacing() {
        return 0f;
    }

    /** Writes into positions the offset of each child along the main axis. */
    public void arrange(int totalSize, int[] sizes, int[] positions, float density) {
        int gap = Math.round(spacing() * density);
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = position;
            position += sizes[i] + gap;
        }
    }
}
