// Stand-in for a coroutine cancellation handler (handle(cause)). Only an unreached case of
// DispatchLambda2 (16) calls it.
package unnamed;

public abstract class ErrorHandler {
    public abstract void handle(Throwable error);
}
