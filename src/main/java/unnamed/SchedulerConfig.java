package unnamed;

/**
 * Options of a RequestScheduler. The scheduler takes none yet; the type keeps its constructor's
 * shape.
 */
public final class SchedulerConfig {
}
