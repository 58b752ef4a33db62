package unnamed;

/**
 * The route history of MainActivity: the current route and the routes behind it (back stack,
 * oldest first). push makes a route current and keeps the previous one on the back stack.
 */
public final class OutcomeCallbackFactory {
    public final int kind;
    public final ArrayQueue backStack = new ArrayQueue();
    public ShellRoute current;

    public OutcomeCallbackFactory(int kind) {
        this.kind = kind;
    }

    public void push(ShellRoute route) {
        if (current != null) {
            backStack.addLast(current);
        }
        current = route;
    }
}
