/*
 * Composable content lambda that emits one text through the given composer: the send-code or the
 * resend-verification string resource, chosen by sendCode.
 */
package unnamed;

import com.sytarix.bannerandbarter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VerificationCodeAction implements Function3 {
    public final boolean sendCode;

    public VerificationCodeAction(boolean sendCode) {
        this.sendCode = sendCode;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object bits) {
        TextScope node = (TextScope) scope;
        Composer handle = (Composer) composer;
        int flags = (Integer) bits;
        node.getClass();
        // Shows the send or resend label unless the group can be skipped.
        if (handle.shouldRun(flags & 1, (flags & 0x11) != 16)) {
            // Every other text argument is passed as zero, null or false, together with a fixed
            // mask and the composer.
            TextComposables.text(StringResources.stringResource(this.sendCode ? R.string.send_four_digit_code : R.string.resend_verification, handle),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, handle, 0, 262142);
        } else {
            handle.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
