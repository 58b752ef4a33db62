/*
 * Forwards audio text requests to the binding an AudioTextSlot currently holds, by calling that
 * binding's output function. Equality and hashing go through describeTarget, so two dispatchers on
 * the same slot compare equal.
 */
package unnamed;

public final class AudioRequestDispatcher implements Dispatchable, FunctionAdapter {
    public final AudioTextSlot target;

    public AudioRequestDispatcher(AudioTextSlot audioDispatchTarget) {
        this.target = audioDispatchTarget;
    }

    @Override // unnamed.Dispatchable
    public final void accept(AudioTextRequest request) {
        AudioTextSlot target = this.target;
        target.getClass();
        try {
            // When the slot holds no binding, the request is dropped.
            AudioTextBinding receiver = (AudioTextBinding) target.current.get();
            if (receiver != null) {
                receiver.output.invoke(request);
            }
        } catch (Throwable e) {
            // Failures while dispatching are ignored.
        }
    }

    public final boolean equals(Object obj) {
        // Any object that is both a Dispatchable and a FunctionAdapter can match, not only this
        // class, as long as its described target is equal.
        if ((obj instanceof Dispatchable) && (obj instanceof FunctionAdapter)) {
            return describeTarget().equals(((FunctionAdapter) obj).describeTarget());
        }
        return false;
    }

    @Override // unnamed.FunctionAdapter
    public final Object describeTarget() {
        // A new description is built on every call. equals and hashCode depend on it naming the
        // slot's dispatch method bound to this.target.
        return new BaseLambda(1, 0, AudioTextSlot.class, this.target, "dispatch", "dispatch(Lcom/sytarix/bannerandbarter/render/audio/AudioTextRequest;)V");
    }

    public final int hashCode() {
        return describeTarget().hashCode();
    }
}
