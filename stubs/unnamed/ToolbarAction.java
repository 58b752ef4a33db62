// Stands in for FloatingTextToolbar's three callbacks, told apart by index: 0 makes the floating
// action mode's callback (the toolbar keeps it lazily), 1 starts the floating action mode on the
// view, 2 finishes it.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarAction implements Function0 {
    private final FloatingTextToolbar toolbar;
    private final int index;

    public ToolbarAction(FloatingTextToolbar toolbar, int index) {
        this.toolbar = toolbar;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return new ActionMode.Callback2() {
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                        toolbar.actionMode = null;
                    }
                };
            case 1:
                if (toolbar.actionMode == null) {
                    toolbar.actionMode = toolbar.view.startActionMode((ActionMode.Callback) toolbar.showJob.getValue(),
                            ActionMode.TYPE_FLOATING);
                }
                return Unit.INSTANCE;
            default:
                ActionMode mode = toolbar.actionMode;
                if (mode != null) {
                    toolbar.actionMode = null;
                    mode.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
