package unnamed;

import com.sytarix.bannerandbarter.platform.AccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to no-argument methods (the compiled form of `receiver::method`), one class for
 * all of them: kind picks the method invoke calls on the receiver.
 */
public final class ActivityActionTask extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ActivityActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object receiver = this.receiver;
        switch (this.kind) {
            case 1:
                return ((AccountActivity) receiver).consumeResetLink();
            case 2:
            case 3:
            case 4:
            case 5:
                ((AccountActivity) receiver).cancelAndFinish();
                return Unit.INSTANCE;
            case 6:
                ((AccountActivity) receiver).finishLoggedOut();
                return Unit.INSTANCE;
            case 9:
                return ((AndroidKeyHolder) receiver).androidEncryptionKey();
            case 15:
                ((SettlementFoundingScreen) receiver).confirmDesignation();
                return Unit.INSTANCE;
            case 16:
                ((SettlementFoundingScreen) receiver).enterHarvestMode();
                return Unit.INSTANCE;
            case 17:
                ((SettlementFoundingScreen) receiver).cancelHarvestMode();
                return Unit.INSTANCE;
            default:
                ((AppController) receiver).clearGameplaySnapshots();
                return Unit.INSTANCE;
        }
    }

    public final Object run() {
        return invoke();
    }
}
