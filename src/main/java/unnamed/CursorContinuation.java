package unnamed;

public final class CursorContinuation extends f60 {
    public BundleArchive cursor;
    public int stateBits;
    public Object resultValue;
    public final j43 owner;

    public CursorContinuation(j43 owner, f60 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
