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
    FOG,
    /** A settlement's public claim, drawn like the permitted area as its outline. */
    PUBLIC_CLAIM
}
