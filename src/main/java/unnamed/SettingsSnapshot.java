package unnamed;

/**
 * The device settings the account screens are drawn with.
 */
public final class SettingsSnapshot {
    public final int schemaVersion;
    public final boolean highContrast;
    public final ColorSchemeHolder reducedMotion;
    public final double touchTargetScale;
    public final boolean captions;
    public final boolean soundEventText;
    public final boolean monoAudio;
    public final double musicVolume;

    public SettingsSnapshot(int schemaVersion, boolean highContrast, ColorSchemeHolder reducedMotion, double touchTargetScale, boolean captions,
            boolean soundEventText, boolean monoAudio, double musicVolume) {
        this.schemaVersion = schemaVersion;
        this.highContrast = highContrast;
        this.reducedMotion = reducedMotion;
        this.touchTargetScale = touchTargetScale;
        this.captions = captions;
        this.soundEventText = soundEventText;
        this.monoAudio = monoAudio;
        this.musicVolume = musicVolume;
    }
}
