// Stand-in for Kotlin's Ref.BooleanRef. Only an unreached case of DispatchLambda2 (26) uses it.
package unnamed;

public final class MutableFlag {
    public boolean value;
}
