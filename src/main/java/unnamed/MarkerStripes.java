package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Where the hatch lines of a buildable tile run, as fractions of the half tile height.
 */
public final class MarkerStripes {
    public static final List offsets = Arrays.asList(-0.5f, 0.0f, 0.5f);

    private MarkerStripes() {
    }
}
