package unnamed;

import com.sytarix.bannerandbarter.R;

public final class VerificationCodeAction implements ThreeArgFunction {
    public final boolean sendCode;

    public VerificationCodeAction(boolean sendCode) {
        this.sendCode = sendCode;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object bits) {
        CompositionNode node = (CompositionNode) scope;
        ComposerHandle handle = (ComposerHandle) composer;
        int flags = (Integer) bits;
        // A null scope fails here before anything is rendered.
        node.getClass();
        // Shows the send or resend label unless the group can be skipped.
        if (handle.shouldRun(flags & 1, (flags & 0x11) != 16)) {
            // sendCode picks the four-digit send string; false picks the resend string. The label
            // is resolved through the handle each time the group runs.
            TextWidgets.render(StringResources.get(this.sendCode ? R.string.send_four_digit_code : R.string.resend_verification, handle),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, handle, 0, 262142);
        } else {
            handle.skipGroup();
        }
        return VoidResult.INSTANCE;
    }
}
