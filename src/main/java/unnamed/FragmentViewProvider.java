/*
 * Finds views for a fragment in one of two modes chosen by the constructor: a dialog fragment,
 * whose views are looked up in its dialog, or a fragment with no view, which reports none and
 * throws on lookup.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentViewProvider extends ViewContainer {
    // 0: backed by a dialog fragment, 1: fragment without a view
    public final int kind;

    public final HostFragment owner;

    // The second parameter only tells this constructor apart from the other one.
    public FragmentViewProvider(DialogHostFragment owner, FragmentViewProvider unused) {
        super();
        this.kind = 0;
        this.owner = owner;
    }

    public FragmentViewProvider(HostFragment owner) {
        super();
        this.kind = 1;
        this.owner = owner;
    }

    @Override // unnamed.ViewContainer
    public final View findViewById(int i) {
        int kind = this.kind;
        HostFragment owner = this.owner;
        switch (kind) {
            case 0:
                Dialog dialog = ((DialogHostFragment) owner).dialog;
                if (dialog != null) {
                    return dialog.findViewById(i);
                }
                return null;
            default:
                throw new IllegalStateException("Fragment " + owner + " does not have a view");
        }
    }

    @Override // unnamed.ViewContainer
    public final boolean hasView() {
        switch (this.kind) {
            case 0:
                return ((DialogHostFragment) this.owner).hasDialogView;
            default:
                return false;
        }
    }
}
