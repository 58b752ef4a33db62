/*
 * Overrides the okio timeout setters to ignore their values and return itself, and makes the
 * deadline check do nothing, so a wait never expires.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okio.Timeout;

/** A timeout that never times out. */
public final class NoOpTimeout extends Timeout {
  @Override
  public Timeout timeout(long timeout, TimeUnit unit) {
    if (unit == null) throw new NullPointerException("unit == null");
    return this;
  }

  @Override
  public Timeout deadlineNanoTime(long deadlineNanoTime) {
    return this;
  }

  @Override
  public void throwIfReached() {}
}
