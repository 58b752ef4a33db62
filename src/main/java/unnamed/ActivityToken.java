package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.sytarix.bannerandbarter.platform.AccountActivity;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The account activity's registration for audio captions: a caption (AudioTextRequest) is shown
 * in the activity's status banner while the activity is alive. It holds the activity weakly.
 */
public final class ActivityToken implements Function1 {
    public final WeakReference activity;
    public final long id;
    public final int kind;

    public ActivityToken(WeakReference activity, long id, int kind) {
        this.activity = activity;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request) {
        AudioTextRequest caption = (AudioTextRequest) request;
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity target = (Activity) activity.get();
            if (target instanceof AccountActivity && !target.isFinishing()) {
                int resource = target.getResources().getIdentifier(caption.id.replace('.', '_'), "string", target.getPackageName());
                String text = resource != 0 ? target.getString(resource) : caption.id;
                ((AccountActivity) target).contentState.setValue(new StatusBanner(text));
            }
        });
        return Unit.INSTANCE;
    }
}
