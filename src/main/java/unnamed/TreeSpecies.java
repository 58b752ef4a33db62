package unnamed;

/** Content ids of the founding rules (founding-lumber-v1) that the snapshots refer to. */
public final class TreeSpecies {
    public static final String DEFAULT = "tree.pine";
    public static final String TREE_TYPE = "tree";
    public static final String FACILITY = "facility.longhouse";
    public static final String FOCUS_TYPE = FACILITY;
    public static final String RESOURCE = "resource.lumber";
    public static final String TOOL = "tool.axe";
    public static final String WOODCUTTER = "job.woodcutter";

    private TreeSpecies() {
    }
}
