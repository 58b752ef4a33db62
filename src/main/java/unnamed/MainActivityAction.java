/*
 * A Runnable bound to a MainActivity, with kind selecting one UI action. Kinds 0, 2, 5 and 7 ask
 * the activity's AppController for TitleRoute, kind 4 for CoastalRoute, and kind 6 and any other
 * kind for FoundingRoute. Kind 1 pops the route history and either finishes the activity or queues
 * a screen change, and kind 3 asks the game to resume. Every kind that uses the controller fails
 * through ObjectUtils.throwUninitialized when activity.game is null.
 */
package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainActivityAction implements Runnable {
   public final int kind;
   public final MainActivity activity;

   public MainActivityAction(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      FoundingRoute secondary = FoundingRoute.INSTANCE;
      TitleRoute main = TitleRoute.INSTANCE;
      ShellRoute previous = null;
      MainActivity activity = this.activity;
      switch (kind) {
         case 0: {
            AppController game = activity.game;
            if (game == null) {
               ObjectUtils.throwUninitialized("game");
               // throw null ends the branch for the compiler. Were throwUninitialized to return,
               // it would raise a NullPointerException.
               throw null;
            }
            game.requestMode(main);
            return;
         }
         case 1: {
            OutcomeCallbackFactory stack = activity.routeHistory;
            ArrayQueue history = (ArrayQueue) stack.backStack;
            // An empty back stack leaves previous null and current unchanged, which finishes the
            // activity. Otherwise the last entry is removed and becomes current.
            if (!history.isEmpty()) {
               previous = (ShellRoute) history.removeLast();
               stack.current = previous;
            }
            if (previous == null) {
               activity.finish();
            } else {
               // Returning to the main screen also stops gameplay and resets the audio phase
               // before the screen is handed on.
               if (previous.equals(main)) {
                  activity.stopGameplay();
                  AudioServices.forContext(activity).resetPhase();
               }
               // The screen change is queued on the app's runnable queue as a kind 1 action rather
               // than applied here.
               PlatformServices.app.queueRunnable(new MainActivityScreenAction(activity, previous, 1));
            }
            return;
         }
         case 2: {
            AppController game = activity.game;
            if (game == null) {
               ObjectUtils.throwUninitialized("game");
               throw null;
            }
            game.requestMode(main);
            return;
         }
         case 3: {
            AppController game = activity.game;
            if (game == null) {
               ObjectUtils.throwUninitialized("game");
               throw null;
            }
            AtomicBoolean resumeRequested = game.resumeRequested;
            // The resume request is recorded only while the game is neither disposed nor in error.
            // A paused game keeps the flag set. Otherwise compareAndSet clears it, so resume runs
            // at most once per request even if another thread consumes the same flag.
            if (!game.disposed.get() && game.error == null) {
               resumeRequested.set(true);
               if (!game.paused && resumeRequested.compareAndSet(true, false)) {
                  game.resume();
               }
            }
            return;
         }
         case 4: {
            AppController game = activity.game;
            if (game == null) {
               ObjectUtils.throwUninitialized("game");
               throw null;
            }
            game.requestMode(CoastalRoute.INSTANCE);
            return;
         }
         case 5: {
            AppController game = activity.game;
            if (game == null) {
               ObjectUtils.throwUninitialized("game");
               throw null;
            }
            game.requestMode(main);
            return;
         }
         case 6: {
            AppController game = activity.game;
            if (game == null) {
               ObjectUtils.throwUninitialized("game");
               throw null;
            }
            game.requestMode(secondary);
            return;
         }
         case 7: {
            AppController game = activity.game;
            if (game == null) {
               ObjectUtils.throwUninitialized("game");
               throw null;
            }
            game.requestMode(main);
            return;
         }
         default: {
            AppController game = activity.game;
            if (game == null) {
               ObjectUtils.throwUninitialized("game");
               throw null;
            }
            game.requestMode(secondary);
            return;
         }
      }
   }
}
