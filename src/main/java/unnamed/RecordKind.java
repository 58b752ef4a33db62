package unnamed;

/**
 * What a world render record shows; the world screen draws each kind by its ordinal (colour and
 * shape): terrain and preview tiles as diamonds, facilities, trees, people, candidate markers and
 * outlined areas.
 */
public enum RecordKind {
    TERRAIN,
    FACILITY,
    TREE_DEPLETED,
    TREE_AVAILABLE,
    TREE_RESERVED,
    PERSON,
    LANDING_CANDIDATE,
    MARKER,
    LANDING_PERMITTED_AREA,
    LANDING_BUILDABLE_NOW,
    PREVIEW,
    FOG;

    /** A settlement's public claim is drawn as its outlined area. */
    public static final RecordKind PUBLIC_CLAIM = LANDING_PERMITTED_AREA;
}
