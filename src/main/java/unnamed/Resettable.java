/*
 * Declares one no-argument reset method for implementers to provide.
 */
package unnamed;

public interface Resettable {
    void reset();
}
