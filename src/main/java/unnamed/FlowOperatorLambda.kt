package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform step of a flow built by SuspendTask: case 2 (AudioSceneManager's flow over the device
 * settings store) turns each stored settings map into the audio settings it holds, registry
 * defaults filling the keys never stored; a store not read yet (null) has nothing to hand on.
 */
class FlowOperatorLambda(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val caseId: Int
) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {
        if (value == null) {
            return
        }
        val settings = SettingsSource.withDefaults(value as Map<*, *>?)
        val volumes = linkedMapOf<Any, Any>(
            AudioBus.MASTER to volume(settings, "audio.master.volume"),
            AudioBus.MUSIC to volume(settings, "audio.music.volume"),
            AudioBus.AMBIENCE to volume(settings, "audio.ambient.volume"),
            AudioBus.EFFECTS to volume(settings, "audio.effects.volume"),
            AudioBus.VOICE to volume(settings, "audio.voice.volume"),
        )
        collector.emit(
            AudioSettings(
                volumes,
                settings.getBoolean("audio.mono.enabled"),
                settings.getBoolean("audio.captions.enabled"),
                settings.getBoolean("audio.sound_event_text.enabled"),
            ),
        )
    }

    private fun volume(settings: SettingsStore, key: String): Float = (settings.get(key) as Number).toFloat()
}
