package unnamed;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The device settings as a state: the stored values (file device_settings_v1, through the
 * DataStore) over every registry default, updated whenever the store changes.
 */
public final class SettingsSource {
    public final DataStore store;
    public final MutableState state;

    public SettingsSource(Context context) {
        this.store = DataStore.deviceSettings(context);
        this.state = Snapshots.mutableStateOf(withDefaults((Map) ((StateFlow) store.holder).getValue()));
        FlowCollector collector = (value, continuation) -> {
            state.setValue(withDefaults((Map) value));
            return Unit.INSTANCE;
        };
        Function2 follow = (scope, continuation) -> ((StateFlow) store.holder).collect(collector, (Continuation) continuation);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Effects.MAIN), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, follow);
    }

    public static SettingsStore withDefaults(Map stored) {
        LinkedHashMap values = new LinkedHashMap();
        for (Object definition : SettingsRegistry.ALL_SETTINGS) {
            SettingDefinition2 setting = (SettingDefinition2) definition;
            values.put(setting.key, setting.defaultValue);
        }
        if (stored != null) {
            values.putAll(stored);
        }
        return new SettingsStore(values);
    }

    /** Stores value under key; the state follows once the store has written it. */
    public void write(String key, Object value) {
        new UiSkinLoader(store).invoke(key, value);
    }
}
