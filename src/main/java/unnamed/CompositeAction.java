/*
 * Steps a group of child actions together in one act call, finishing only when no child that has
 * an actor still reports unfinished. begin and setActor pass through to every child, and addChild
 * gives new children the group's current actor.
 */
package unnamed;

public class CompositeAction extends Action {
  public boolean completed;
  public final ArrayBag children = new ArrayBag(4, true);

  @Override
  public boolean act(float delta) {
    // Once complete, act returns true without touching children until begin clears the flag.
    if (this.completed) {
      return true;
    } else {
      this.completed = true;
      // The pool is detached while children run and restored in finally, even on an early return
      // or exception.
      ObjectPool pool = this.pool;
      this.pool = null;
      try {
        int c = children.size;
        for (int i = 0; i < c && actor != null; i++) {
          Action currentAction = (Action) children.get(i);
          if (currentAction.actor != null && !currentAction.act(delta)) {
            this.completed = false;
          }

          // If running a child left this action without an actor, it reports done without stepping
          // the rest.
          if (actor == null) {
            return true;
          }
        }

        return completed;
      } finally {
        this.pool = pool;
      }
    }
  }

  @Override
  public void begin() {
    this.completed = false;
    int i = 0;

    for(int c = this.children.size; i < c; ++i) {
      ((Action) this.children.get(i)).begin();
    }
  }

  @Override
  public final void setActor(AlphaState actor) {
    int i = 0;

    for(int c = this.children.size; i < c; ++i) {
      ((Action) this.children.get(i)).setActor(actor);
    }

    super.setActor(actor);
  }

  public final void addChild(Action action) {
    this.children.add(action);
    AlphaState actor = this.actor;
    if (actor != null) {
      action.setActor(actor);
    }
  }

  @Override
  public final void reset() {
    super.reset();
    this.children.clear();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(64);
    builder.append(super.toString());
    builder.append('(');
    int i = 0;

    for(int n = this.children.size; i < n; ++i) {
      if (i > 0) {
        builder.append(", ");
      }

      builder.append(this.children.get(i));
    }

    return builder.append(')').toString();
  }
}
