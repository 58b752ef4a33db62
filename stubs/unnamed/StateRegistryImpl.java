// Stands in for androidx.savedstate's SavedStateRegistry (with its SavedStateRegistryImpl): the state
// restored from the owner's bundle, written back when the owner saves.
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class StateRegistryImpl {
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final StateRegistryOwner owner;
    /** Runs once, when the controller first attaches the registry to its owner. */
    public final Function0 onAttach;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public StateRegistryImpl(StateRegistryOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    public void performAttach() {
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        onAttach.invoke();
        attached = true;
    }

    public void performRestore(Bundle savedState) {
        if (!attached) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        restored = true;
    }

    public void performSave(Bundle outBundle) {
        if (restoredState != null && !restoredState.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, new Bundle(restoredState));
        }
    }
}
