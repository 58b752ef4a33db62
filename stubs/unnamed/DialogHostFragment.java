// Stands in for androidx.fragment.app.DialogFragment as FragmentViewProvider reads it: the dialog it shows
// and whether that dialog holds the fragment's view.
package unnamed;

import android.app.Dialog;

public class DialogHostFragment extends HostFragment {
    public Dialog dialog;
    public boolean hasDialogView;
}
