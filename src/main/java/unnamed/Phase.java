/*
 * Three phases declared in the order Initial, Main, Final.
 */
package unnamed;

public enum Phase {
    Initial, Main, Final
}
