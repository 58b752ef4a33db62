// Stand-in for the accent of a pressed dead key that waits for the next character. Only an
// unreached case of DispatchLambda2 (26) uses it.
package unnamed;

public final class DeadKeyState {
    public Integer pendingDeadKey;
}
