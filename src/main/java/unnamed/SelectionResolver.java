package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Works out the founding screen's view state from a settlement snapshot and the selected trees.
 * Selectable are the available trees standing on walkable cells; the player controls the
 * settlement while the snapshot is current. The lumber figures come from the storage, the forecast
 * from the running work item, and a founder woodcuts when its role is the woodcutter job.
 */
public final class SelectionResolver {
    public final int kind;

    public SelectionResolver(int kind) {
        this.kind = kind;
    }

    public static BlockerState buildBlockerState(FoundingSnapshot snapshot, LinkedHashSet selected) {
        BlockerConfig config = snapshot.metadata;
        boolean controlled = config.syncState.current;
        Set walkable = new HashSet();
        for (Object chunk : snapshot.chunks) {
            for (Object cell : ((ChunkSnapshot) chunk).cells) {
                if (((ChunkCell) cell).walkable) {
                    walkable.add(((ChunkCell) cell).id);
                }
            }
        }
        Set selectable = new LinkedHashSet();
        for (Object item : snapshot.trees) {
            TreeSnapshot tree = (TreeSnapshot) item;
            if (tree.state == StockStatus.AVAILABLE && walkable.contains(tree.position)) {
                selectable.add(new RouteKey(tree.id));
            }
        }
        Set chosen = new LinkedHashSet(selected);
        chosen.retainAll(selectable);
        List rows = new ArrayList();
        for (Object item : snapshot.founders) {
            TreeEntry founder = (TreeEntry) item;
            rows.add(new FounderRowViewState(founder.id, founder.name, TreeSpecies.WOODCUTTER.equals(founder.role)));
        }
        String blockReason = null;
        if (!controlled) {
            blockReason = Localization.text("gameplay.blocked.not_current");
        } else if (selectable.isEmpty()) {
            blockReason = Localization.text("gameplay.blocked.no_available_trees");
        }
        // The running job's start (or departure) time is the only delivery forecast the snapshot gives.
        Long forecastTick = snapshot.work.isEmpty() ? null : ((WorkItem) snapshot.work.get(0)).issuedAt;
        return new BlockerState(selectable, chosen, blockReason, controlled, new BlockerSession(snapshot.settlementId, config.syncState),
                (int) snapshot.storage.usedCount, (int) snapshot.storage.capacity, forecastTick, rows);
    }
}
