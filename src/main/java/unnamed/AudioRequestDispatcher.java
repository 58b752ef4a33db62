package unnamed;

public final class AudioRequestDispatcher implements Dispatchable, FunctionAdapter {
    public final AudioDispatchTarget target;

    public AudioRequestDispatcher(AudioDispatchTarget audioDispatchTarget) {
        this.target = audioDispatchTarget;
    }

    @Override // unnamed.Dispatchable
    public final void accept(AudioTextRequest request) {
        AudioDispatchTarget target = this.target;
        // A null target throws here, outside the try block below.
        target.getClass();
        try {
            // If the reference yields no receiver, the request is dropped without notice.
            AudioReceiver receiver = (AudioReceiver) target.listenerRef.get();
            if (receiver != null) {
                receiver.output.submit(request);
            }
        } catch (Throwable e) {
            // Failures while dispatching are ignored.
        }
    }

    /**
     * Adapters are equal when they describe the same target, and hashCode uses the same
     * description.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Dispatchable) && (obj instanceof FunctionAdapter)) {
            return describeTarget().equals(((FunctionAdapter) obj).describeTarget());
        }
        return false;
    }

    @Override // unnamed.FunctionAdapter
    public final Marker describeTarget() {
        return new BaseLambda(1, 0, AudioDispatchTarget.class, this.target, "dispatch", "dispatch(Lcom/sytarix/bannerandbarter/render/audio/AudioTextRequest;)V");
    }

    public final int hashCode() {
        return describeTarget().hashCode();
    }
}
