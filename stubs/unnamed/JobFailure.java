// Stands in for Compose runtime's SnapshotApplyResult.Failure: the snapshot that could not be applied.
package unnamed;

public final class JobFailure extends JobOutcome {
    public final BaseJob job;

    public JobFailure(BaseJob job) {
        this.job = job;
    }
}
