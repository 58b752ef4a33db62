// Stands in for the result type of IndexedLookup.get; ObjectHolder only hands back the value it
// holds, so the type has no members.
package unnamed;

public interface LookupResult {
}
