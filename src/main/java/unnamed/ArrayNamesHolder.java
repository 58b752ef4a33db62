/*
 * Adds a publicly assignable array of names to BaseEntry's state.
 */
package unnamed;

public final class ArrayNamesHolder extends BaseEntry {
    public String[] names;
}
