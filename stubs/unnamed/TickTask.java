// Stand-in for the runnable a ticker posts. Only an unreached branch of SwitchLambda (case 21) uses it.
package unnamed;

public abstract class TickTask implements Runnable {
}
