/*
 * Returns ConsentBodySerializer.INSTANCE, the shared serializer for ConsentBody values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer<ConsentBody> serializer() {
        return ConsentBodySerializer.INSTANCE;
    }
}
