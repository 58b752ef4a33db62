/*
 * Declares one operation, copy, which returns another Duplicable.
 */
package unnamed;

public interface Duplicable {
    Duplicable copy();
}
