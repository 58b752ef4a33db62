// Stand-in for Compose's Modifier.Element marker interface. ForwardingWrapper implements it; only an
// unreached branch of SwitchLambda (case 0) registers one.
package unnamed;

public interface l42 {
}
