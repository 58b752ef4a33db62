// Stands in for the unknown library base of DelegateTask (this code names it Outcome, the name the
// build's view-tree stand-in carries): one step to perform.
package unnamed;

public abstract class OutcomeTask {
    public abstract void perform();
}
