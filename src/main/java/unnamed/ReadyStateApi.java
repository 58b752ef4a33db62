package unnamed;

/** A loaded state of the UI runtime (ReadyState: its resources are ready). */
public interface ReadyStateApi {
}
