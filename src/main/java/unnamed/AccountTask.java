package unnamed;

/**
 * StateObserver's account job, kind 4 (the tenant still matches) or 5 (a new tenant): the values
 * it is built with (StateObserver's fields, then null and the kind). Its body is not given
 * here.
 */
public final class AccountTask {
    public final Object[] captured;

    public AccountTask(Object... captured) {
        this.captured = captured;
    }
}
