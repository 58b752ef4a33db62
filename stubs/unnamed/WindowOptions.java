// Stands in for the options of a window-metrics request: no members are called on it.
package unnamed;

public interface WindowOptions {
}
