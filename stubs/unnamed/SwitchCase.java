// Stands in for an enum whose ordinals a switch map covers (three constants are mapped).
package unnamed;

public enum SwitchCase {
    FIRST, SECOND, THIRD
}
