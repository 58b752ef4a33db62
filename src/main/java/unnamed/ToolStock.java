package unnamed;

public final class ToolStock {
    public final String id;
    public final long quantity;
    public final long reserved;

    public ToolStock(String id, long quantity, long reserved) {
        this.id = id;
        this.quantity = quantity;
        this.reserved = reserved;
    }
}
