// Stand-in for Compose's ScrollConfig. Only an unreached branch of SwitchLambda (case 14) uses it.
package unnamed;

public class ScrollConfig {
}
