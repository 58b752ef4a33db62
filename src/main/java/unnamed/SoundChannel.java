/*
 * Runs crossfades on one audio bus: a current sound fades in while at most four earlier sounds in
 * the queue fade out, each scaled by its own weight. play checks that a request fits this bus,
 * keeps a matching sound that is still playing or starts a new Task through the engine, then
 * startTransition moves the old current sound into the queue and restarts the fade clock. Each
 * update drops sounds that stopped, advances elapsedMs by wall-clock time, reapplies volumes and
 * ends the fade once elapsedMs reaches durationMs. Every Task call and engine.start is wrapped in
 * a catch for RuntimeException, and most failures end in stopAll.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class SoundChannel {
    public final AudioBackend engine;
    public final AudioBus category;
    public final ArrayList<WeightedSound> queue;
    /**
     * Sound fading in, or playing at full volume once no fade is running; null when nothing is.
     */
    public PlayingSound current;
    public AudioSettings gainCurve;
    /**
     * Multiplier on the bus volume from gainCurve; play stores its fadeDuration argument here.
     */
    public float gain;
    /**
     * Fade length in ms, set from play's transitionGain; 0 means no fade is running and the volume
     * code treats progress as 1.
     */
    public long durationMs;
    /**
     * Fade time used so far, capped at durationMs by update.
     */
    public long elapsedMs;
    /**
     * Wall-clock time of the last update, pause, resume or transition, so update advances the fade
     * only by time spent unpaused.
     */
    public long lastUpdateMs;
    public boolean paused;
    public boolean released;

    public SoundChannel(AudioBackend engine, AudioBus category, ChannelOptions options) {
        this.engine = engine;
        this.category = category;
        this.queue = new ArrayList<>();
        this.lastUpdateMs = System.currentTimeMillis();

        this.gainCurve = new AudioSettings(null, 15);
        this.gain = 1.0F;
    }

    /**
     * Sets every volume from progress = elapsedMs / durationMs and target = bus volume × gain: the
     * current sound gets target × progress, each queued one weight × target × (1 − progress). With
     * target 0.8 and 250 of 1000 ms elapsed, current plays at 0.2 and a queued sound of weight 1
     * at 0.6. Returns false if any call fails; a failing queued sound ends the loop at once,
     * leaving later ones unchanged.
     */
    public final boolean applyVolume() {
        float targetVolume = this.gainCurve.getVolume(this.category) * this.gain;
        float progress;
        if (this.durationMs == 0L) {
            progress = 1.0F;
        } else {
            progress = (float) this.elapsedMs / (float) this.durationMs;
        }
        boolean okOld = true;
        PlayingSound entry = this.current;
        if (entry != null) {
            Task vh = entry.task;
            float volume = targetVolume * progress;
            try {
                vh.setVolume(volume);
            } catch (RuntimeException e) {
                okOld = false;
            }
        }

        ArrayList<WeightedSound> fading = this.queue;
        if (!fading.isEmpty()) {
            Iterator<?> iterator = fading.iterator();

            while (iterator.hasNext()) {
                WeightedSound e = (WeightedSound) iterator.next();
                Task task = e.sound.task;
                float fadeFactor = 1.0F - progress;
                float volume = fadeFactor * (e.weight * targetVolume);
                try {
                    task.setVolume(volume);
                } catch (RuntimeException e1) {
                    return false;
                }
            }
        }

        return okOld;
    }

    /**
     * Stops every sound, ignoring errors, then clears current and queue and zeroes the fade clock;
     * released is left untouched.
     */
    public final void stopAll() {
        PlayingSound entry = this.current;
        Task task;
        if (entry != null) {
            task = entry.task;
            try {
                task.stop();
            } catch (RuntimeException e) {
                // swallow
            }
        }

        ArrayList<?> fading = this.queue;
        Iterator<?> iterator = fading.iterator();

        while (iterator.hasNext()) {
            WeightedSound weighted = (WeightedSound) iterator.next();
            task = weighted.sound.task;
            try {
                task.stop();
            } catch (RuntimeException e) {
                // swallow
            }
        }

        this.current = null;
        fading.clear();
        this.durationMs = 0L;
        this.elapsedMs = 0L;
    }

    /**
     * Ends a fade at once: queued sounds are stopped and dropped and the current sound jumps to
     * full target volume; if that call fails the whole channel is stopped.
     */
    public final void resetToVolume() {
        Iterator<?> iterator = this.queue.iterator();

        while (iterator.hasNext()) {
            WeightedSound element = (WeightedSound) iterator.next();
            Task task = element.sound.task;
            try {
                task.stop();
            } catch (RuntimeException e) {
                // swallow
            }
        }

        this.queue.clear();
        this.durationMs = 0L;
        this.elapsedMs = 0L;
        PlayingSound entry = this.current;
        if (entry != null) {
            Task task = entry.task;
            float volume = this.gainCurve.getVolume(this.category) * this.gain;
            try {
                task.setVolume(volume);
            } catch (RuntimeException e) {
                this.stopAll();
            }
        }
    }

    public final void pause() {
        // Repeated pause calls, and any call after release, do nothing.
        if (!this.released && !this.paused) {
            this.paused = true;
            this.lastUpdateMs = System.currentTimeMillis();
            PlayingSound entry = this.current;
            Task task;
            if (entry != null) {
                task = entry.task;
                try {
                    task.pause();
                } catch (RuntimeException e) {
                    this.stopAll();
                }
            }

            // Iterates a copy because stopAll, run when a pause fails, clears queue and would
            // otherwise break this iteration.
            Iterator<?> iterator = CollectionsKt.toList(this.queue).iterator();

            while (iterator.hasNext()) {
                WeightedSound weighted = (WeightedSound) iterator.next();
                task = weighted.sound.task;
                try {
                    task.pause();
                } catch (RuntimeException e) {
                    this.stopAll();
                }
            }
        }
    }

    public final void resume() {
        if (!this.released && this.paused) {
            this.paused = false;
            // Restarting lastUpdateMs here keeps the paused period out of the next update's delta,
            // so the fade does not jump ahead.
            this.lastUpdateMs = System.currentTimeMillis();
            PlayingSound entry = this.current;
            Task task;
            if (entry != null) {
                task = entry.task;
                try {
                    task.resume();
                } catch (RuntimeException e) {
                    this.stopAll();
                }
            }

            Iterator<?> iterator = CollectionsKt.toList(this.queue).iterator();

            while (iterator.hasNext()) {
                WeightedSound weighted = (WeightedSound) iterator.next();
                task = weighted.sound.task;
                try {
                    task.resume();
                } catch (RuntimeException e) {
                    this.stopAll();
                }
            }
        }
    }

    /**
     * Plays req on this bus: fadeDuration becomes gain and transitionGain becomes the fade length
     * in ms. Returns true when req is playing afterwards, either as the kept current sound or as a
     * newly started one; a negative transitionGain goes to Requirements.fail.
     */
    public final boolean play(RequestSpec req, AudioSettings curve, float fadeDuration, long transitionGain) {
        if (transitionGain >= 0L) {
            if (!this.released && req != null) {
                String targetName = req.name;
                LoadPolicy policy = req.loadPolicy;
                AudioCategory contentCategory = req.category;
                AudioBus bus = req.bus;
                AudioBus category = this.category;
                // bus ordinal 1 takes streamed music, ordinal 2 streamed ambience, any other bus nothing
                boolean supported = bus == category && (category.ordinal() == 1
                        ? contentCategory == AudioCategory.MUSIC && policy == LoadPolicy.STREAM
                        : category.ordinal() == 2 && contentCategory == AudioCategory.AMBIENCE && policy == LoadPolicy.STREAM);

                if (supported) {
                    PlayingSound c = this.current;
                    String entryName;
                    if (c != null) {
                        RequestSpec cfg = c.request;
                        entryName = cfg != null ? cfg.name : null;
                    } else {
                        entryName = null;
                    }

                    // Same name as the current sound: if it is still playing, or the channel is
                    // paused so isPlaying is not asked, it is kept and only its volume settings
                    // are replaced and reapplied, without restarting it or the fade clock.
                    if (ObjectUtils.areEqual(entryName, targetName)) {
                        boolean playing = true;

                        if (!this.paused) {
                            Task vh = c.task;
                            playing = false;
                            try {
                                playing = vh.isPlaying();
                            } catch (RuntimeException e) {
                            }
                        }

                        if (playing) {
                            this.gainCurve = curve;
                            this.gain = fadeDuration;
                            if (!this.applyVolume()) {
                                this.stopAll();
                                return false;
                            }
                            return true;
                        }
                    }

                    // Uses the first constraint; an empty list makes first throw
                    // NoSuchElementException.
                    Constraint constraint = (Constraint) CollectionsKt.first(req.constraints);
                    // Starting volume: with no fade the new sound starts at full target, e.g. bus
                    // volume 0.5 and fadeDuration 0.8 give 0.4; with a fade it starts at 0 and
                    // applyVolume raises it.
                    float transition = transitionGain == 0L ? curve.getVolume(category) * fadeDuration : 0.0F;

                    PlaybackRequest spec = new PlaybackRequest(
                            targetName,
                            constraint,
                            category,
                            transition,
                            req.loop,
                            curve.mono
                    );

                    Task result = null;
                    try {
                        result = this.engine.start(spec);
                    } catch (RuntimeException ignored) {
                    }

                    // Start failed: the old sound still fades out through a transition to no
                    // current sound, and play reports false.
                    if (result == null) {
                        this.startTransition(null, curve, fadeDuration, transitionGain);
                        return false;
                    }

                    PlayingSound newEntry = new PlayingSound(req, result);
                    this.startTransition(newEntry, curve, fadeDuration, transitionGain);

                    // A sound started on a paused channel is paused at once so the next resume
                    // restarts it with the rest.
                    if (this.paused) {
                        try {
                            result.pause();
                        } catch (RuntimeException e) {
                            this.stopAll();
                            return false;
                        }
                    }
                    return true;
                }
            }

            // Unsupported or null request: whatever is playing fades out, unless the channel is
            // released.
            if (!this.released) {
                this.startTransition(null, curve, fadeDuration, transitionGain);
            }

            return false;
        } else {
            Requirements.fail("Failed requirement.");
            return false;
        }
    }

    /**
     * Rebuilds the queue for a new fade: the old current sound joins it with weight equal to the
     * old fade's progress, and each queued weight is scaled by the remaining 1 − progress. At 300
     * of 1000 ms the current gets 0.3 and a queued weight 1 becomes 0.7; with no fade running
     * progress is 1, so queued sounds drop to 0 and are stopped. fromRequest then becomes current
     * and the fade clock restarts.
     */
    public final void startTransition(PlayingSound fromRequest, AudioSettings curve, float fadeDuration, long transitionGain) {
        long matchProgress = this.durationMs;
        float fadeOut = matchProgress == 0L ? 1.0F : (float) this.elapsedMs / (float) matchProgress;
        Set combined = SetsKt.createSetBuilder();

        Iterator<?> loader = this.queue.iterator();
        while (loader.hasNext()) {
            WeightedSound e = (WeightedSound) loader.next();
            combined.add(new WeightedSound(e.sound, e.weight * ((float) 1 - fadeOut)));
        }

        PlayingSound fadeIn = this.current;
        if (fadeIn != null) {
            combined.add(new WeightedSound(fadeIn, fadeOut));
        }

        Set mergedSet = SetsKt.build(combined);

        ArrayList<WeightedSound> active = new ArrayList<>();
        for (Object candidate : mergedSet) {
            // Only sounds with weight above 0 stay; the rest are stopped just below.
            if (((WeightedSound) candidate).weight > 0.0f) active.add((WeightedSound) candidate);
        }

        Iterable activeSet = (Iterable) CollectionsKt.toSet(active);
        Iterator<?> toStop = CollectionsKt.minus(mergedSet, activeSet).iterator();

        while (toStop.hasNext()) {
            Task task = ((WeightedSound) toStop.next()).sound.task;
            try {
                task.stop();
            } catch (RuntimeException ignored) {
            }
        }

        ArrayList<WeightedSound> activeQueue = this.queue;
        activeQueue.clear();

        // More than four: after sorting with NodeKeyComparator(17) the first four are kept, the
        // others stopped, and kept weights are scaled so their sum matches the full set's, each
        // capped at 1. A total of 1.1 with 1.0 kept gives scale 1.1; a kept sum of 0 leaves
        // weights unchanged.
        if (active.size() > 4) {
            Iterable retained = CollectionsKt.take(CollectionsKt.sortedWith(active, new NodeKeyComparator(17)), 4);
            Iterator<?> rejected = CollectionsKt.minus(active, (Iterable) CollectionsKt.toSet(retained)).iterator();

            while (rejected.hasNext()) {
                Task task = ((WeightedSound) rejected.next()).sound.task;
                try {
                    task.stop();
                } catch (RuntimeException ignored) {
                }
            }

            double activeTotal = 0.0;
            for (WeightedSound e : active) activeTotal += e.weight;
            float origSum = (float) activeTotal;

            double keptTotal = 0.0;
            for (Object e : retained) keptTotal += ((WeightedSound) e).weight;
            float keepSum = (float) keptTotal;

            float scale = keepSum == 0f ? 1f : origSum / keepSum;
            active = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(retained, 10));
            for (Object o : retained) {
                WeightedSound e = (WeightedSound) o;
                float adjusted = e.weight * scale;
                if (adjusted > 1f) adjusted = 1f;
                PlayingSound ref = e.sound;
                ref.getClass();
                active.add(new WeightedSound(ref, adjusted));
            }
        }

        CollectionsKt.toCollection(active, activeQueue);

        this.current = fromRequest;
        this.gainCurve = curve;
        this.gain = fadeDuration;
        this.durationMs = transitionGain;
        this.elapsedMs = 0L;
        this.lastUpdateMs = System.currentTimeMillis();
        // A zero-length fade ends at once through resetToVolume; otherwise applyVolume sets the
        // first step, where progress 0 leaves the new current sound silent.
        if (transitionGain == 0L) {
            this.resetToVolume();
        } else {
            this.applyVolume();
        }
    }

    public final void update() {
        if (this.released)
            return;
        if (this.paused)
            return;
        long now = System.currentTimeMillis();
        long deltaSinceLast = now - this.lastUpdateMs;
        // A clock that moved backwards counts as no time passed.
        long elapsedDelta = deltaSinceLast < 0L ? 0L : deltaSinceLast;
        this.lastUpdateMs = now;
        PlayingSound currentEntry = this.current;
        PlayingSound completedCurrent = null;
        if (currentEntry != null) {
            Task vh = currentEntry.task;
            boolean playing;
            try {
                playing = vh.isPlaying();
            } catch (RuntimeException e) {
                playing = false;
            }
            // A current sound that stopped playing, or whose isPlaying threw, is stopped and
            // cleared.
            completedCurrent = playing ? null : currentEntry;
            if (completedCurrent != null) {
                try {
                    vh = completedCurrent.task;
                    vh.stop();
                } catch (RuntimeException e) {
                }
                this.current = null;
            }
        }
        // Finished queued sounds are collected first and removed after the loop, so queue is not
        // changed while it is iterated.
        ArrayList<WeightedSound> staleQueue = new ArrayList<>();
        ArrayList<WeightedSound> handles = this.queue;
        Iterator<?> iterator = handles.iterator();

        while (iterator.hasNext()) {
            Object entry = iterator.next();
            WeightedSound handle = (WeightedSound) entry;
            Task vh = handle.sound.task;
            boolean playing;
            try {
                playing = vh.isPlaying();
            } catch (RuntimeException e) {
                playing = false;
            }
            boolean stale = !playing;

            if (stale) {
                staleQueue.add(handle);
            }
        }

        iterator = staleQueue.iterator();

        while (iterator.hasNext()) {
            WeightedSound handle = (WeightedSound) iterator.next();
            Task task = handle.sound.task;
            try {
                task.stop();
            } catch (RuntimeException e) {
            }
        }

        this.queue.removeAll((Collection) CollectionsKt.toSet(staleQueue));
        // The fade advances only while one is set and something is left to fade.
        if (this.durationMs > 0L && (!this.queue.isEmpty() || this.current != null)) {
            long clock = this.elapsedMs + elapsedDelta;
            long traversed = this.durationMs;
            // E.g. 900 of 1000 ms with 250 ms passed clamps to 1000, and the check below then ends
            // the fade with resetToVolume; a failed volume call stops everything instead.
            this.elapsedMs = clock > traversed ? traversed : clock;

            boolean applied = applyVolume();
            if (!applied) {
                this.stopAll();
            } else {
                if (this.elapsedMs >= this.durationMs) {
                    this.resetToVolume();
                }
            }
        }
    }

}
