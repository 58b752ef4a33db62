/*
 * Resumes a wrapped ContinuationStepFrame j with an outcome, in one of three ways chosen in h. It
 * hands itself to da0.y together with i, queues itself on the object returned by f13.a(), or runs
 * j.h inline. In the first two cases the outcome waits in k until l takes it out and puts da0.c
 * back. The inline path brackets j.h between fg1.U and fg1.J, using the context value stored in l
 * at construction.
 */
package unnamed;

public final class DispatchedContinuation extends xe0 implements p70, e60 {
    /**
     * Offset of the volatile field below, computed once when the class loads; any failure is
     * rethrown unchecked from the static initializer.
     */
    public static final long m;
    private volatile Object _reusableCancellableContinuation$volatile;
    public final g70 i;
    public final ContinuationStepFrame j;
    /**
     * Outcome waiting after a handoff in h; holds da0.c when nothing is pending.
     */
    public Object k;
    public final Object l;

    static {
        try {
            m = nl.a.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public DispatchedContinuation(g70 i, ContinuationStepFrame j) {
        super(-1);
        this.i = i;
        this.j = j;
        k = da0.c;
        l = fg1.R(j.e());
    }

    @Override
    public final e60 c() {
        return this;
    }

    @Override
    public final p70 d() {
        return j;
    }

    @Override
    public final e70 e() {
        return j.e();
    }

    @Override
    public final void h(Object o) {
        // A non-null Throwable from sa2.a is wrapped in t00 before it is stored, but the inline
        // path passes the original o to j.h.
        Throwable e = sa2.a(o);
        Object o1;
        if (e == null) {
            o1 = o;
        } else {
            o1 = new t00(e, false);
        }
        ContinuationStepFrame j = this.j;
        e70 e1 = j.e();
        g70 i = this.i;
        if (da0.z(i, e1)) {
            k = o1;
            h = 0;
            da0.y(i, j.e(), this);
            return;
        }
        dl0 dl = f13.a();
        // At or above this value the frame is not run here: the outcome is stored, and this object
        // is queued on dl before returning.
        if (dl.h >= 4294967296L) {
            k = o1;
            h = 0;
            dl.P(this);
            return;
        }
        // Q(true) is paired with O(true) on every path, including when i(e2) throws, where O runs
        // before the rethrow.
        dl.Q(true);
        try {
            e70 e2 = j.e();
            Object o2 = fg1.U(e2, l);
            try {
                j.h(o);
            } finally {
                // Restores the value returned by fg1.U even when j.h throws.
                fg1.J(e2, o2);
            }
            // Keeps calling S after the frame has run, until it returns false.
            while (dl.S()) {}
        } catch (Throwable e2) {
            try {
                i(e2);
            } catch (Throwable e3) {
                dl.O(true);
                throw e3;
            }
        }
        dl.O(true);
    }

    @Override
    public final Object l() {
        Object k = this.k;
        this.k = da0.c;
        return k;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + i + ", " + da0.E(j) + "]";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
