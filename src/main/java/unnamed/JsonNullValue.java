/*
 * Singleton JSON null: renders as the text null, reports itself non-numeric, and serializes
 * through JsonNullSerializer.
 */
package unnamed;

public final class JsonNullValue extends JsonBoolean {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final boolean isNumeric() {
        return false;
    }

    public final ValueSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
