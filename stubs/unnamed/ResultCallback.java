// Stands in for Play Services' ResultCallback, the callback type NoOpCallback2 fills.
package unnamed;

public interface ResultCallback {
}
