/*
 * Enumeration of protocol versions holding the single constant V1.
 */
package unnamed;

public enum ProtocolVersion {
    V1
}
