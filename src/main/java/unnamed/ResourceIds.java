package unnamed;

public abstract class ResourceIds {

    /**
     * Always 0; nothing else is assigned to it.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the table makes sure its class is initialized
        int[] table = IntTable.VALUES;
    }
}
