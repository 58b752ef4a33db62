// Stand-in for androidx activity's OnBackPressedDispatcher seen as the owner of a navigation event
// component (whose engine takes the back callbacks). Only an unreached branch of SwitchLambda (case 5)
// uses it.
package unnamed;

public abstract class ComponentHolder {
    public NavigationEventDispatcher engine;

    public ComponentHolder component() {
        return this;
    }
}
