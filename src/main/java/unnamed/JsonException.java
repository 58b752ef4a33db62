package unnamed;

/** A JSON value that cannot be read as asked. */
public class JsonException extends IllegalArgumentException {
    public JsonException(String message) {
        super(message);
    }
}
