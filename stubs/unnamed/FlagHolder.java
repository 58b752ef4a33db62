// Stand-in for a node with an enabled flag that a callback clears. Only an unreached case of
// ConfigDispatcher (21) uses it.
package unnamed;

public class FlagHolder {
    public boolean enabled = true;
}
