package unnamed;

public final class UnknownFieldException extends ProtocolException {
    public UnknownFieldException(int index) {
        // The message carries the unknown field index.
        super(HashUtil.concat("An unknown field for index ", index));
    }
}
