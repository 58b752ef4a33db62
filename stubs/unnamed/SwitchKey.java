// Stands in for an enum whose ordinals a switch map covers (two constants are mapped).
package unnamed;

public enum SwitchKey {
    FIRST, SECOND
}
