// Stands in for a generated protobuf-lite message class: its shared default instance.
package unnamed;

public final class MessageValue {
    private static final MessageValue DEFAULT_INSTANCE = new MessageValue();

    private MessageValue() {
    }

    public static MessageValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
