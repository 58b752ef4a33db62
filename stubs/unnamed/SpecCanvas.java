// Stands in for the unknown library target of RenderSpec.render (DefaultSpec): actions are scheduled on a
// stage's list and become committed, in order, on commit().
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpecCanvas {
    public final List<SpecAction> mainStage = new ArrayList<>();
    public final List<SpecAction> committed = new ArrayList<>();

    public void schedule(List<SpecAction> stage, SpecAction action) {
        stage.add(action);
    }

    public void commit() {
        committed.addAll(mainStage);
        mainStage.clear();
    }
}
