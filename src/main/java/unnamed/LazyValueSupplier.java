package unnamed;

public final class LazyValueSupplier implements Producer {
    public final int kind;
    public final LazyOwner owner;

    public LazyValueSupplier(LazyOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        // Kind 0 asks the owner's generator. Any other kind combines the owner with its cached
        // child descriptors.
        switch (kind) {
            case 0 -> {
                return owner.generator.produce();
            }

            default -> {
                return Descriptors.combine(owner, (Descriptor[]) owner.cachedChildren.getValue());
            }
        }
    }
}
