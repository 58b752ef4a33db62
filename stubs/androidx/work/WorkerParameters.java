// Stands in for androidx.work.WorkerParameters: what one run of a worker gets.
package androidx.work;

public final class WorkerParameters {
    final Data inputData;

    WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}
