// Stands in for Compose runtime's SnapshotApplyResult: DONE is Success; a JobFailure names the
// snapshot that could not be applied.
package unnamed;

public class JobOutcome {
    public static final JobOutcome DONE = new JobOutcome();
}
