package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer<PasswordResetBody> serializer() {
        // Always returns the shared PasswordResetBodySerializer instance.
        return PasswordResetBodySerializer.INSTANCE;
    }
}
