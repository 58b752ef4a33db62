package unnamed;

public final class SpanApplier implements BinaryFunction {
    public final int kind;
    public final RegionOwner owner;
    public final Producer key;

    /**
     * index is not stored.
     */
    public SpanApplier(RegionOwner owner, Producer key, int index, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Producer key = this.key;
        RegionOwner owner = this.owner;
        ComposeContext composeContext = (ComposeContext) context;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                owner.apply(key, composeContext, KeyCodeMapper.forCode(7));
                return unit;
            default:
                owner.apply(key, composeContext, KeyCodeMapper.forCode(7));
                return unit;
        }
    }
}
