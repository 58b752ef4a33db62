package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    /**
     * Always returns the one shared AccountSettingsPatchBodySerializer instance, never a new one.
     */
    public final KSerializer<AccountSettingsPatchBody> serializer() {
        return AccountSettingsPatchBodySerializer.INSTANCE;
    }
}
