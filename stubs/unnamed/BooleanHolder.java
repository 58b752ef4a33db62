// Stand-in for Kotlin's Ref.BooleanRef (a captured, mutable boolean). Only unreached branches of
// SwitchLambda (cases 10 and 11) use it.
package unnamed;

public class BooleanHolder {
    public boolean value;
}
