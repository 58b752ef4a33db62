/*
 * Immutable value holding four boolean flags for audio output modes. equals compares all four
 * flags, hashCode combines all four, and toString lists each flag by name.
 */
package unnamed;

public final class AudioRuntimeSupport {
    public final boolean accessibilityAnnouncementOutput;
    public final boolean physicalMonoOutput;
    public final boolean visibleCaptionOutput;
    public final boolean visibleSoundEventTextOutput;

    /**
     * The parameter order differs from the field declaration order: physicalMonoOutput comes first
     * and accessibilityAnnouncementOutput comes last.
     */
    public AudioRuntimeSupport(boolean physicalMonoOutput, boolean visibleCaptionOutput, boolean visibleSoundEventTextOutput, boolean accessibilityAnnouncementOutput) {
        super();
        this.physicalMonoOutput = physicalMonoOutput;
        this.visibleCaptionOutput = visibleCaptionOutput;
        this.visibleSoundEventTextOutput = visibleSoundEventTextOutput;
        this.accessibilityAnnouncementOutput = accessibilityAnnouncementOutput;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AudioRuntimeSupport)) {
            return false;
        }

        AudioRuntimeSupport that = (AudioRuntimeSupport) other;
        return this.physicalMonoOutput == that.physicalMonoOutput
                && this.visibleCaptionOutput == that.visibleCaptionOutput
                && this.visibleSoundEventTextOutput == that.visibleSoundEventTextOutput
                && this.accessibilityAnnouncementOutput == that.accessibilityAnnouncementOutput;
    }

    @Override
    public final int hashCode() {
        // Starts from physicalMonoOutput's hash times 31 and chains visibleCaptionOutput and
        // visibleSoundEventTextOutput through HashUtils.addBoolean with 31.
        // accessibilityAnnouncementOutput is added last with no multiplier, so every flag that
        // equals checks feeds the hash.
        int hash = HashUtils.addBoolean(HashUtils.addBoolean(Boolean.hashCode(this.physicalMonoOutput) * 31, 31, this.visibleCaptionOutput), 31, this.visibleSoundEventTextOutput);
        return Boolean.hashCode(this.accessibilityAnnouncementOutput) + hash;
    }

    @Override
    public final String toString() {
        return "AudioRuntimeSupport(physicalMonoOutput=" + this.physicalMonoOutput + ", visibleCaptionOutput=" + this.visibleCaptionOutput + ", visibleSoundEventTextOutput=" + this.visibleSoundEventTextOutput + ", accessibilityAnnouncementOutput=" + this.accessibilityAnnouncementOutput + ")";
    }
}
