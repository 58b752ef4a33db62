package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

/**
 * Shows a route on the game, on the GL thread: kind 1 is the route a back press returned to.
 */
public final class MainActivityScreenAction implements Runnable {
    public final MainActivity activity;
    public final ShellRoute route;
    public final int kind;

    public MainActivityScreenAction(MainActivity activity, ShellRoute route, int kind) {
        this.activity = activity;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppController game = activity.game;
        if (game != null) {
            game.requestMode(route);
        }
    }
}
