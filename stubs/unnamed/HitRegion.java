// Stand-in for a region handed to a hit test. Only an unreached branch of SwitchLambda (case 10) uses
// it.
package unnamed;

public class HitRegion {
}
