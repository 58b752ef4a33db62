// Stand-in for the text layout state a key command reads. Only an unreached case of
// DispatchLambda2 (26) uses it.
package unnamed;

public final class SelectionSnapshot {
}
