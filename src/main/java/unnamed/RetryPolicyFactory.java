package unnamed;

import com.sytarix.bannerandbarter.platform.BannerAndBarterApplication;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument functions chosen by kind: 18 collects each value into the captured list and
 * accepts it; 24 takes new AudioSettings for the captured application's audio host (kept for the
 * next scene and applied to the current one).
 */
public final class RetryPolicyFactory implements Function1 {
    public final int kind;
    public final Object captured;

    public RetryPolicyFactory(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18:
                ((List) captured).add(value);
                return Boolean.TRUE;
            default: {
                AudioSceneManager manager = ((BannerAndBarterApplication) captured).audioHost;
                AudioSettings settings = (AudioSettings) value;
                manager.pendingAudioScene.set(settings);
                AudioScene scene = (AudioScene) manager.audioSceneRef.get();
                if (scene != null) {
                    scene.applySettings(settings);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
