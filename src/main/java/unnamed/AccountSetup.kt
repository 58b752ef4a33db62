package unnamed

import java.time.Instant

/**
 * A pending account setup as the server reports it. [setupCapability] authorizes the next setup
 * request; [allowedActions] keeps the server's order ("record_consents", "change_email" ...).
 */
class AccountSetup(
    @JvmField val setupCapability: String?,
    @JvmField val status: String,
    @JvmField val step: String,
    @JvmField val revision: Long,
    @JvmField val expiresAt: Instant,
    @JvmField val maskedDestination: String?,
    @JvmField val retryAt: Instant?,
    @JvmField val allowedActions: Set<String>,
    @JvmField val verificationExpiresAt: Instant?,
    @JvmField val verificationFormat: String?,
) {
    /** The setup's id in the signup flow: the capability that names it in setup requests. */
    val id: String? get() = setupCapability
}

/** The account's accessibility settings at one settings revision; null means not set. */
class AccessibilityPreferences(
    @JvmField val revision: Long,
    @JvmField val syncEnabled: Boolean,
    @JvmField val captions: Boolean?,
    @JvmField val soundEventText: Boolean?,
    @JvmField val monoAudio: Boolean?,
    @JvmField val reducedMotion: Boolean?,
)

/** The account settings the app patches, by their server keys. */
enum class AccountSetting(@JvmField val key: String) {
    SYNC_ENABLED("account.accessibility.sync_enabled"),
    CAPTIONS("account.accessibility.captions_default"),
    SOUND_EVENT_TEXT("account.accessibility.sound_event_text_default"),
    MONO_AUDIO("account.accessibility.mono_audio_default"),
    REDUCED_MOTION("account.accessibility.reduced_motion_default"),
}
