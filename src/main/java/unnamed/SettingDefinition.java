package unnamed;

/**
 * One entry of the shared settings registry: key, scope, value type and the default's source.
 */
public final class SettingDefinition {
    public final String key;
    public final SettingScope scope;
    public final SettingValueType valueType;
    public final String defaultSource;

    public SettingDefinition(String key, SettingScope scope, SettingValueType valueType, String defaultSource) {
        this.key = key;
        this.scope = scope;
        this.valueType = valueType;
        this.defaultSource = defaultSource;
    }
}
