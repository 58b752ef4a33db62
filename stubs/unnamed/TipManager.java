// Stands in for libGDX scene2d's TooltipManager: one shared manager per file access, which shows the
// current tooltip after the initial delay and hides shown ones.
package unnamed;

public final class TipManager {
    public static FileStore files;
    public static TipManager instance;

    public float initialTime = 2.0f;
    public PopupTipListener current;
    public final ArrayBag shown = new ArrayBag();
    public final Object showTask;
    public final Object hideTask;

    public TipManager() {
        showTask = new ManagerTask(new Runnable() {
            @Override
            public void run() {
                PopupTipListener tip = current;
                if (tip == null || tip.target == null) {
                    return;
                }
                UiStage stage = tip.target.stage;
                if (stage == null) {
                    return;
                }
                stage.addActor(tip.popup);
                tip.popup.toFront();
                shown.add(tip);
            }
        });
        hideTask = new ManagerTask(new Runnable() {
            @Override
            public void run() {
                for (int i = shown.size - 1; i >= 0; i--) {
                    PopupTipListener tip = (PopupTipListener) shown.get(i);
                    tip.popup.remove();
                }
                shown.clear();
            }
        });
    }
}
