// Stand-in for a dialog whose dismiss listener a posted runnable notifies. Only an unreached
// branch of TaskRunner (case 3) uses it.
package unnamed;

import android.content.DialogInterface;

public class DialogHolder {
    public DialogInterface dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
