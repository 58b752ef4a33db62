// Stand-in for an observation scope of the snapshot observer. Only unreached branches of SwitchLambda
// (cases 23 and 24) use it.
package unnamed;

public class ScopeEntry {
}
