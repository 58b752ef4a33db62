/*
 * Coroutine dispatcher that runs tasks through an Android Handler and Choreographer. dispatch
 * appends each task to a queue guarded by lock. When no run is yet scheduled, it posts
 * dispatchCallback to the handler and, if no frame is pending, also as a frame callback.
 * drainQueue then empties the queue, taking tasks under the lock but running them outside it. The
 * static block creates a lazy shared instance and a per-thread instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends CoroutineDispatcher {
   public static final Lazy lazyInstance;
   public static final FrameDispatcherThreadLocal perThreadInstance;
   public boolean dispatchScheduled;
   public boolean frameScheduled;
   public final Choreographer choreographer;
   public final Handler handler;
   public final Object lock;
   public final ArrayQueue queue;
   public ArrayList frameCallbacks;
   public ArrayList spareFrameCallbacks;
   public final DispatchCallback dispatchCallback;
   public final AndroidUiFrameClock frameClock;

   static {
      MainFrameDispatcherFactory factory = MainFrameDispatcherFactory.q;
      lazyInstance = LazyKt.lazy(factory);
      perThreadInstance = new FrameDispatcherThreadLocal(0);
   }

   public FrameDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.lock = new Object();
      this.queue = new ArrayQueue();
      this.frameCallbacks = new ArrayList<>();
      this.spareFrameCallbacks = new ArrayList<>();
      this.dispatchCallback = new DispatchCallback(this);
      this.frameClock = new AndroidUiFrameClock(choreographer, this);
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      synchronized (this.lock) {
         this.queue.addLast(block);
         // dispatchScheduled stops later dispatches from posting dispatchCallback again until
         // drainQueue clears it. frameScheduled is checked only when a new post is being made.
         if (!this.dispatchScheduled) {
            this.dispatchScheduled = true;
            this.handler.post(this.dispatchCallback);
            if (!this.frameScheduled) {
               this.frameScheduled = true;
               this.choreographer.postFrameCallback(this.dispatchCallback);
            }
         }
      }
   }

   // Runs queued tasks until the queue is found empty under the lock
   public final void drainQueue() {
      boolean pending;
      do {
         Runnable runnable;
         synchronized (this.lock) {
            runnable = (Runnable) this.queue.pollFirst();
         }
         // Each task runs outside the lock, so a task may call dispatch itself without
         // deadlocking. The task it adds is picked up by this loop.
         while (runnable != null) {
            runnable.run();
            synchronized (this.lock) {
               runnable = (Runnable) this.queue.pollFirst();
            }
         }
         // The emptiness check and the clearing of dispatchScheduled happen in one locked step. A
         // task queued after the inner loop ended is either seen here, forcing another pass, or is
         // added after the flag is cleared and so posts a new callback.
         synchronized (this.lock) {
            if (this.queue.isEmpty()) {
               pending = false;
               this.dispatchScheduled = false;
            } else {
               pending = true;
            }
         }
      } while (pending);
   }
}
