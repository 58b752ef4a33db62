// Stands in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf, derivedStateOf) and the snapshot
// observer: records which states a composition reads and tells it when one of them is written.
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Snapshots {
    /** Told about every state write. */
    public interface WriteObserver {
        void onWrite(Object state);
    }

    private static final ThreadLocal<Set<Object>> READS = new ThreadLocal<>();
    private static final CopyOnWriteArrayList<WriteObserver> OBSERVERS = new CopyOnWriteArrayList<>();

    private Snapshots() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    /** derivedStateOf: a state whose value is the calculation, run again on each read. */
    public static ReadableState derivedStateOf(Function0 calculation) {
        return calculation::invoke;
    }

    /** Runs block and returns the set of states it read on this thread. */
    public static Set<Object> observeReads(Runnable block) {
        Set<Object> previous = READS.get();
        Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
        READS.set(reads);
        try {
            block.run();
        } finally {
            READS.set(previous);
        }
        return reads;
    }

    static void recordRead(Object state) {
        Set<Object> reads = READS.get();
        if (reads != null) {
            reads.add(state);
        }
    }

    static void recordWrite(Object state) {
        for (WriteObserver observer : OBSERVERS) {
            observer.onWrite(state);
        }
    }

    public static void addWriteObserver(WriteObserver observer) {
        OBSERVERS.add(observer);
    }

    public static void removeWriteObserver(WriteObserver observer) {
        OBSERVERS.remove(observer);
    }
}
