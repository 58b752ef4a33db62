package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

/** Body of PATCH /v1/account/settings: the settings revision it applies to, the schema version and the changed keys. */
public final class AccountSettingsPatchBody {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final long expectedSettingsRevision;
    public final int settingsSchemaVersion;
    public final JsonObject changes;

    public AccountSettingsPatchBody(long expectedSettingsRevision, int settingsSchemaVersion, JsonObject changes) {
        this.expectedSettingsRevision = expectedSettingsRevision;
        this.settingsSchemaVersion = settingsSchemaVersion;
        this.changes = changes;
    }

    /** Used by the serializer; seen has one bit per field read, and all three are required. */
    public AccountSettingsPatchBody(int seen, long expectedSettingsRevision, int settingsSchemaVersion, JsonObject changes) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AccountSettingsPatchBodySerializer.INSTANCE.getDescriptor());
        }
        this.expectedSettingsRevision = expectedSettingsRevision;
        this.settingsSchemaVersion = settingsSchemaVersion;
        this.changes = changes;
    }
}
