package unnamed;

/**
 * Constant source that always yields the boolean given at construction, boxed.
 */
public final class ValueProvider implements ConstantValueSource {
    public final boolean value;

    @Override // unnamed.ConstantValueSource
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    public ValueProvider(boolean z) {
        this.value = z;
    }
}
