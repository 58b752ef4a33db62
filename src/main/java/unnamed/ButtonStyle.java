/*
 * Four button style constants: primary, secondary, destructive and cancel.
 */
package unnamed;

public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    DESTRUCTIVE,
    CANCEL;
}
