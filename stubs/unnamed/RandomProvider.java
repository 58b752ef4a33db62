// Stand-in for Kotlin's default Random (platform implementation). Only an unreached kind of
// ValueProvider2 (18) uses it.
package unnamed;

import java.util.Random;

public class RandomProvider {
    private final Random random = new Random();

    public Random getRandom() {
        return random;
    }
}
