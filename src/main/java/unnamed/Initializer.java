package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument functions chosen by kind: 18 is the audio clock (wall-clock milliseconds); 27 builds
 * the audio focus state of the captured AudioSceneManager.
 */
public final class Initializer implements Function0 {
    public final int kind;
    public final Object captured;

    public Initializer(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                return System.currentTimeMillis();
            default: {
                AudioSceneManager manager = (AudioSceneManager) captured;
                return new AudioSceneState(manager.context, new DispatchLambda2(1, manager, AudioSceneManager.class, "onFocusChanged",
                        "onFocusChanged(Lcom/sytarix/bannerandbarter/render/audio/AudioFocusState;)V", 0, 23));
            }
        }
    }
}
