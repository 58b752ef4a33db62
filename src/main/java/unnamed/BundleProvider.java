/*
 * Supplies a Bundle to the caller on demand.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle provideBundle();
}
