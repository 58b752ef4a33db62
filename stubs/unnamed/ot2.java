// Stands in for an unknown library interface; AbstractAnimatable implements it and calls no member of it.
package unnamed;

public interface ot2 {
}
