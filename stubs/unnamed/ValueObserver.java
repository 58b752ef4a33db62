// Stands in for androidx.lifecycle.Observer: onChanged receives each new value of the observed data.
package unnamed;

public interface ValueObserver<T> {
    void onChanged(T value);
}
