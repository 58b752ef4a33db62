// Stands in for the unknown library work that DelegateTask runs.
package unnamed;

public interface WorkHandle {
    void execute();
}
