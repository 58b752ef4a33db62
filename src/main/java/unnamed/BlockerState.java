package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The founding screen's view of a snapshot and the selection: which trees can be chosen, which
 * are chosen, what blocks a designation, whether the player controls the settlement, the lumber
 * figures and forecast, and the founder rows.
 */
public final class BlockerState {
    public final Set selectableTrees;
    public final Set chosenTrees;
    public final String blockReason;
    public final boolean controlled;
    public final BlockerSession session;
    public final int lumberStock;
    public final int lumberCapacity;
    public final Long forecastTick;
    public final List founderRows;

    public BlockerState(Set selectableTrees, Set chosenTrees, String blockReason, boolean controlled, BlockerSession session,
            int lumberStock, int lumberCapacity, Long forecastTick, List founderRows) {
        this.selectableTrees = selectableTrees;
        this.chosenTrees = chosenTrees;
        this.blockReason = blockReason;
        this.controlled = controlled;
        this.session = session;
        this.lumberStock = lumberStock;
        this.lumberCapacity = lumberCapacity;
        this.forecastTick = forecastTick;
        this.founderRows = founderRows;
    }

    /**
     * The state as ServiceHelper.buildBlockerState gives it: stock, capacity and founder rows, the
     * chosen and the selectable trees, whether the settlement is current, and the blocker key.
     */
    public BlockerState(BlockerSession session, long usedCount, long capacity, List founderRows, Set chosenTrees,
            Set selectableTrees, boolean controlled, String blockReason, Long forecastTick) {
        this(selectableTrees, chosenTrees, blockReason, controlled, session, (int) usedCount, (int) capacity, forecastTick, founderRows);
    }
}
