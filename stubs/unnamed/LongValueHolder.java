// Stand-in for a boxed long value class. Only an unreached case of DispatchLambda2 (24) reads it.
package unnamed;

public final class LongValueHolder {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }
}
