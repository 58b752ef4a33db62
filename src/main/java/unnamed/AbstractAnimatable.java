/*
 * Abstract base with no members of its own that joins the ot2 and fc0 interfaces.
 */
package unnamed;

public abstract class AbstractAnimatable
implements ot2,
fc0 {
}
