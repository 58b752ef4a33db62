package unnamed;

/**
 * The route history of the shell: the current route and the routes under it (the back stack).
 */
public final class ScreenStack {
    public final ArrayQueue backStack = new ArrayQueue();
    public ShellRoute current;

    public ScreenStack(ShellRoute current) {
        this.current = current;
    }

    public void push(ShellRoute route) {
        backStack.addLast(current);
        current = route;
    }
}
