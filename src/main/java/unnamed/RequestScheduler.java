/*
 * Turns queued playback requests into running tasks on an AudioBackend. update drives the cycle:
 * it stores new settings and scale, prunes finished tasks, reapplies volume to every active task,
 * drops pending requests older than 250 ms, then tries the rest in sorted order. A request starts
 * only when no active task shares its key and isThrottled is false. startTask picks one of the
 * request's constraints from its seed and name, starts a PlaybackRequest and records the start
 * time per key. cancelAll stops everything once. Once released is true, update and cancelAll
 * return at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class RequestScheduler {
    public final AudioBackend owner;
    public final ArrayList activeTasks;
    public final ArrayList pendingRequests;
    /**
     * Maps each request key to the wall-clock millis of its last successful start, written by
     * startTask and read by isThrottled.
     */
    public final LinkedHashMap lastSentTimes;
    /**
     * Current settings that supply each bus volume and the mono flag for new requests.
     */
    public AudioSettings limits;
    /**
     * Multiplier applied to every bus volume, both at start and in update.
     */
    public float scale;
    /**
     * Set by cancelAll. Afterwards update still adjusts volumes but skips pruning and starting
     * requests.
     */
    public boolean stopped;
    public boolean released;
    public long timeStamp;

    public RequestScheduler(AudioBackend owner, SchedulerConfig options) {
        this.owner = owner;
        this.activeTasks = new ArrayList<>();
        this.pendingRequests = new ArrayList<>();
        this.lastSentTimes = new LinkedHashMap<>();
        this.limits = new AudioSettings(null, 15);
        this.scale = 1.0f;
    }

    /**
     * Returns true only when nowMillis is earlier than the key's last start time. Example: with a
     * last start of 1000, 999 is throttled and 1000 is not. A key that has never started is not
     * throttled.
     */
    public final boolean isThrottled(RequestSpec spec, long nowMillis) {
        Number lastSent = (Long) this.lastSentTimes.get(spec.key);
        if (lastSent != null) {
            long lastSentMillis = lastSent.longValue();
            if (nowMillis < lastSentMillis || nowMillis - lastSentMillis < 0L) {
                return true;
            }
        }
        return false;
    }

    public final void cancelAll() {
        if (this.released) {
            return;
        }

        if (this.stopped) {
            return;
        }

        // Setting stopped first makes repeated calls return early. Pending requests are cleared so
        // update cannot start them.
        this.stopped = true;
        this.pendingRequests.clear();
        // Iterates CollectionUtils2.toList(activeTasks) rather than activeTasks itself, because
        // cancelTask removes entries from activeTasks during the loop.
        Iterator iterator = CollectionUtils2.toList(this.activeTasks).iterator();
        while (iterator.hasNext()) {
            this.cancelTask((TaskEntry) iterator.next());
        }
    }

    /**
     * Collects entries first and cancels them afterwards, because cancelTask edits activeTasks,
     * which the for-each loop is iterating. A task whose isActive throws counts as finished.
     */
    public final void removeFinished() {
        ArrayList finished = new ArrayList<>();
        for (Object entry : this.activeTasks) {
            Task task = ((TaskEntry) entry).task;
            boolean active = false;
            try {
                active = task.isActive();
            } catch (RuntimeException e) {
            }

            if (!active) {
                finished.add(entry);
            }
        }

        Iterator iterator = CollectionUtils2.toList(finished).iterator();
        while (iterator.hasNext()) {
            this.cancelTask((TaskEntry) iterator.next());
        }
    }

    /**
     * A RuntimeException from stop() is ignored so the entry is still removed from activeTasks.
     */
    public final void cancelTask(TaskEntry entry) {
        Task task = entry.task;
        try {
            task.stop();
        } catch (RuntimeException e) {
        }

        this.activeTasks.remove(entry);
    }

    public final boolean startTask(PendingRequest pendingRequest) {
        RequestSpec spec = pendingRequest.spec;
        long seed = pendingRequest.seed;
        List constraints = spec.constraints;
        String name = spec.name;
        // Counts the constraints. getClass() throws NullPointerException on a null element.
        Iterator countIterator = constraints.iterator();
        long count = 0L;
        while (countIterator.hasNext()) {
            ((Constraint) countIterator.next()).getClass();
            count += 1L;
        }

        // SplitMix64-style mixing of seed and name picks a constraint deterministically
        long mixed = seed ^ name.hashCode();
        long mixed2 = (mixed ^ mixed >>> 30) * -4658895280553007687L;
        long mixed3 = (mixed2 ^ mixed2 >>> 27) * -7723592293110705685L;
        // >>> 1 clears the sign bit, so remaining lies in [0, count). An empty constraint list
        // makes count 0, and % then throws ArithmeticException.
        long remaining = ((mixed3 ^ mixed3 >>> 31) >>> 1) % count;
        Iterator constraintIterator = constraints.iterator();
        Constraint chosen;
        // Each element read decrements remaining, and the loop exits once remaining goes below 0,
        // so remaining r picks the element at index r. Example: r = 2 picks the third constraint.
        do {
            if (!constraintIterator.hasNext()) {
                chosen = (Constraint) CollectionUtils2.last(constraints);
                break;
            }

            chosen = (Constraint) constraintIterator.next();
            chosen.getClass();
            remaining -= 1L;
        } while (remaining >= 0L);

        AudioBackend owner = this.owner;
        AudioBus bus = spec.bus;
        // Volume is the limits' volume for the spec's bus times scale, and mono comes from limits.
        PlaybackRequest request = new PlaybackRequest(name, chosen, bus, this.limits.getVolume(bus) * this.scale, false, this.limits.mono);
        Task task = null;
        try {
            // A RuntimeException or a null task both mean failure. The method then returns false
            // without recording anything, so the request stays pending.
            task = owner.start(request);
        } catch (RuntimeException e) {
        }

        if (task == null) {
            return false;
        }

        TaskEntry entry = new TaskEntry(pendingRequest, task);
        this.activeTasks.add(entry);
        String key = spec.key;
        // Only a successful start writes the key's time, which isThrottled compares against later.
        Long sentAt = System.currentTimeMillis();
        this.lastSentTimes.put(key, sentAt);
        return true;
    }

    public final void update(AudioSettings settings, float scale) {
        if (this.released) {
            return;
        }

        this.limits = settings;
        this.scale = scale;
        if (!this.stopped) {
            this.removeFinished();
        }

        ArrayList activeTasks = this.activeTasks;
        // Iterates CollectionUtils2.toList(activeTasks) because cancelTask removes an entry
        // whenever its setVolume throws.
        for (TaskEntry entry : (List<TaskEntry>) CollectionUtils2.toList(activeTasks)) {
            Task task = entry.task;
            try {
                task.setVolume(settings.getVolume(entry.request.spec.bus) * scale);
            } catch (RuntimeException e) {
                this.cancelTask(entry);
            }
        }

        if (!this.stopped) {
            long now = System.currentTimeMillis();
            ArrayList pending = this.pendingRequests;
            // drop pending requests older than 250 ms, compacting the list in place
            int lastIndex = pending.size() - 1;
            int kept;
            if (lastIndex >= 0) {
                int index = 0;
                kept = 0;
                while (true) {
                    Object item = pending.get(index);
                    PendingRequest request = (PendingRequest) item;
                    request.getClass();
                    // Keeps requests at most 250 ms old and shifts each one down to index kept,
                    // preserving order. Example: ages [100, 300, 50] become [100, 50, 50] with
                    // kept = 2, and the tail removal below then trims the list to [100, 50].
                    if (now - request.timestamp <= 250L) {
                        if (kept != index) {
                            pending.set(kept, item);
                        }

                        kept++;
                    }

                    if (index == lastIndex) {
                        break;
                    }

                    index++;
                }
            } else {
                kept = 0;
            }

            // Removes from the end down to kept so that removing one element never shifts indices
            // that have not yet been removed.
            if (kept < pending.size()) {
                int index = pending.size() - 1;
                if (kept <= index) {
                    while (true) {
                        pending.remove(index);
                        if (index == kept) {
                            break;
                        }

                        index--;
                    }
                }
            }

            NodeKeyComparator comparator = new NodeKeyComparator(20);
            // Requests are tried in the order sortedWith returns. A request that starts is removed
            // from pending, and the others wait for the next update.
            for (PendingRequest request : (List<PendingRequest>) CollectionUtils2.sortedWith(pending, new DelegatingComparator(4, comparator))) {
                int running;
                if (activeTasks.isEmpty()) {
                    running = 0;
                } else {
                    int size = activeTasks.size();
                    running = 0;
                    int index = 0;
                    while (index < size) {
                        Object entry = activeTasks.get(index);
                        index++;
                        // Counts active tasks that share this request's key. The check throws if
                        // the count wraps past Integer.MAX_VALUE.
                        if (((TaskEntry) entry).request.spec.key.equals(request.spec.key) && ++running < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }

                RequestSpec spec = request.spec;
                spec.getClass();
                // Short-circuiting means startTask and its side effects run only when no task with
                // this key is active and the key is not throttled.
                if (running < 1 && !this.isThrottled(spec, System.currentTimeMillis()) && this.startTask(request)) {
                    pending.remove(request);
                }
            }
        }
    }
}
