/*
 * Cancellation exception tied to an optional Job, with equality, hashing and text built from the
 * message, the job and the cause. equals, hashCode and toString treat a null job as
 * JobUtils.NO_JOB. fillInStackTrace leaves the stack trace empty.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        // initCause runs only for a non-null cause, because a cause can be initialised at most
        // once.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException that = (JobCancellationException) other;
        if (!ObjectUtils.areEqual(that.getMessage(), getMessage())) {
            return false;
        }
        Object otherJob = that.job;
        if (otherJob == null) {
            otherJob = JobUtils.NO_JOB;
        }
        Object ownJob = this.job;
        if (!ObjectUtils.areEqual(otherJob, ownJob == null ? JobUtils.NO_JOB : ownJob)) {
            return false;
        }
        Throwable otherCause = that.getCause();
        Throwable cause = getCause();
        return ObjectUtils.areEqual(otherCause, cause);
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // An empty trace is set instead of capturing one, so creating the exception costs no stack
        // walk and getStackTrace returns an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String message = getMessage();
        // The message must be non-null here, because getClass throws NullPointerException on null.
        message.getClass();
        int hash = message.hashCode();
        Object obj = this.job;
        if (obj == null) {
            obj = JobUtils.NO_JOB;
        }
        // Computes ((messageHash * 31) + jobHash) * 31 + causeHash, using 0 when there is no
        // cause, over the same fields that equals compares.
        int result = obj.hashCode() + (hash * 31);
        Throwable cause = getCause();
        return (result * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("; job=");
        Object job = this.job;
        if (job == null) {
            job = JobUtils.NO_JOB;
        }
        // The text is Throwable's usual text followed by "; job=" and the job, or NO_JOB when the
        // job is null.
        sb.append(job);
        return sb.toString();
    }
}
