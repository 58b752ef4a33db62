package unnamed;

public final class DurationConverter implements Continuation2 {
    public static final DurationConverter INSTANCE = new DurationConverter();

    @Override
    public final Object apply(Object obj) {
        // Boolean.FALSE maps to the default; any other input must be an Integer, or the cast
        // throws.
        if (ObjectUtils.equal(obj, Boolean.FALSE)) {
            return new PackedValue(PackedValue.DEFAULT);
        }
        return new PackedValue(PackedValues.fromInt((Integer) obj));
    }
}
