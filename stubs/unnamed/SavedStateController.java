// Stands in for androidx.savedstate.SavedStateRegistryController (this code's LifecycleDialog calls it BundleArchive, the build's name for the audio bundle folder).
package unnamed;

import android.os.Bundle;

public final class SavedStateController {
    public final StateRegistryImpl impl;
    /** The registry the owner hands out (getSavedStateRegistry). */
    public final StateRegistryImpl registry;

    public SavedStateController(StateRegistryImpl impl) {
        this.impl = impl;
        this.registry = impl;
    }

    /** Attaches the registry on the first restore, then restores it from savedState. */
    public void restore(Bundle savedState) {
        if (!impl.attached) {
            impl.performAttach();
        }
        impl.performRestore(savedState);
    }

    public void save(Bundle outBundle) {
        impl.performSave(outBundle);
    }
}
