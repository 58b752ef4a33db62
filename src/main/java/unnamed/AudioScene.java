package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The running audio of the app: music and ambience channels that follow the phase, a cue
 * scheduler for effects and voice, focus handling, and captions for every bound event. Phases and
 * cues reach catalog assets through the bindings of their events ("phase.pre_game",
 * "cue.menu" ...). A caption is sent for each bound event while captions or sound-event text are
 * on, whether or not the asset has a file.
 */
public final class AudioScene {
    public static final long PHASE_FADE_MILLIS = 1500L;

    public final AudioGraph graph;
    public final AudioMetadata metadata;
    public final SoundChannel music;
    public final SoundChannel ambience;
    public final RequestScheduler cues;
    public AudioSettings settings = new AudioSettings(null, 1);
    public ResponseEvent phase;
    public AudioFocusState focus = AudioFocusState.GAINED;
    public long cueCount;

    public AudioScene(AudioGraph graph) {
        this.graph = graph;
        this.metadata = graph.bundle.metadata;
        this.music = new SoundChannel(graph.backend, AudioBus.MUSIC, null);
        this.ambience = new SoundChannel(graph.backend, AudioBus.AMBIENCE, null);
        this.cues = new RequestScheduler(graph.backend, null);
    }

    /**
     * 1 with focus, 0.3 while ducked, 0 without focus.
     */
    public final float focusGain() {
        switch (focus) {
            case GAINED:
                return 1.0f;
            case DUCKED:
                return 0.3f;
            default:
                return 0.0f;
        }
    }

    public final synchronized void applySettings(AudioSettings settings) {
        this.settings = settings;
        music.gainCurve = settings;
        ambience.gainCurve = settings;
        if (!music.applyVolume()) {
            music.stopAll();
        }
        if (!ambience.applyVolume()) {
            ambience.stopAll();
        }
        cues.update(settings, focusGain());
    }

    public final synchronized void attachListener(ResponseEvent phase) {
        if (phase != null) {
            setPhase(phase);
        }
    }

    public final synchronized void applyFocus(AudioFocusState focus) {
        if (focus == null) {
            return;
        }
        this.focus = focus;
        if (focus == AudioFocusState.LOST) {
            music.pause();
            ambience.pause();
        } else {
            music.resume();
            ambience.resume();
        }
        music.gain = focusGain();
        ambience.gain = focusGain();
        music.applyVolume();
        ambience.applyVolume();
        cues.update(settings, focusGain());
    }

    /**
     * Plays the music and ambience bound to the phase; a channel the phase binds nothing to fades
     * out.
     */
    public final synchronized void setPhase(ResponseEvent phase) {
        this.phase = phase;
        RequestSpec musicSpec = null;
        RequestSpec ambienceSpec = null;
        for (AudioBinding binding : bindingsFor("phase." + phase.name().toLowerCase(Locale.ROOT))) {
            RequestSpec spec = (RequestSpec) metadata.assets.get(binding.audioId);
            if (spec != null && spec.category == AudioCategory.MUSIC) {
                musicSpec = spec;
            } else if (spec != null && spec.category == AudioCategory.AMBIENCE) {
                ambienceSpec = spec;
            }
        }
        music.play(playable(musicSpec), settings, focusGain(), PHASE_FADE_MILLIS);
        ambience.play(playable(ambienceSpec), settings, focusGain(), PHASE_FADE_MILLIS);
    }

    /**
     * Plays every asset bound to the event: effects and voice as cues, music and ambience on their
     * channel.
     */
    public final synchronized void playCue(String eventId) {
        for (AudioBinding binding : bindingsFor(eventId)) {
            RequestSpec spec = playable((RequestSpec) metadata.assets.get(binding.audioId));
            if (spec == null) {
                continue;
            }
            if (spec.loadPolicy == LoadPolicy.LOAD) {
                cues.pendingRequests.add(new PendingRequest(spec, ++cueCount, graph.now()));
            } else {
                (spec.bus == AudioBus.MUSIC ? music : ambience).play(spec, settings, focusGain(), 0L);
            }
        }
    }

    public final synchronized void start() {
        music.resume();
        ambience.resume();
        if (music.current == null && ambience.current == null && phase != null) {
            setPhase(phase);
        }
    }

    public final synchronized void stop() {
        music.pause();
        ambience.pause();
    }

    /**
     * One frame: advances the fades and starts waiting cues.
     */
    public final synchronized void update() {
        music.update();
        ambience.update();
        cues.update(settings, focusGain());
    }

    /**
     * Stops every sound; the scene can be started again.
     */
    public final synchronized void release() {
        music.stopAll();
        ambience.stopAll();
        cues.pendingRequests.clear();
        for (Object entry : new ArrayList(cues.activeTasks)) {
            cues.cancelTask((TaskEntry) entry);
        }
    }

    /**
     * The bindings of an event; a caption goes out for each.
     */
    public final List<AudioBinding> bindingsFor(String eventId) {
        ArrayList<AudioBinding> found = new ArrayList<>();
        for (Object value : metadata.bindings.values()) {
            AudioBinding binding = (AudioBinding) value;
            if (binding.eventId.equals(eventId)) {
                found.add(binding);
                caption(binding);
            }
        }
        return found;
    }

    public final void caption(AudioBinding binding) {
        AudioRuntimeSupport support = graph.support;
        if (settings.captions && support.visibleCaptionOutput) {
            graph.captions.accept(new AudioTextRequest(binding.captionKey, binding.visualAlternative));
        } else if (settings.soundEventText && support.visibleSoundEventTextOutput) {
            graph.captions.accept(new AudioTextRequest(binding.visualAlternative, binding.visualAlternative));
        }
    }

    /**
     * The spec if it has a file to play, else null.
     */
    public static RequestSpec playable(RequestSpec spec) {
        return spec != null && spec.availability == AssetAvailability.AVAILABLE && !spec.constraints.isEmpty() ? spec : null;
    }
}
