package unnamed;

/**
 * The layer a world render record belongs to.
 */
public enum RenderLayer {
    TERRAIN,
    OVERLAY,
    FACILITY,
    TREE,
    PERSON,
    MARKER
}
