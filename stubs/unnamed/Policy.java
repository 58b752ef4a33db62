// Stands in for the policy a composition context applies by default (its snapshot observer
// policy): no members are called on it.
package unnamed;

public interface Policy {
}
