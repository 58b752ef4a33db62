// Stands in for libGDX's InputMultiplexer: offers each event to the sinks in order until one handles it.
package unnamed;

import java.util.function.Predicate;

public final class InputChain implements InputSink {
    public final InputSink[] sinks;

    public InputChain(InputSink[] sinks) {
        this.sinks = sinks;
    }

    private boolean offer(Predicate<InputSink> handles) {
        for (InputSink sink : sinks) {
            if (handles.test(sink)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return offer(sink -> sink.keyDown(keycode));
    }

    @Override
    public boolean keyUp(int keycode) {
        return offer(sink -> sink.keyUp(keycode));
    }

    @Override
    public boolean keyTyped(char character) {
        return offer(sink -> sink.keyTyped(character));
    }

    @Override
    public boolean onPointerDown(int screenX, int screenY, int pointer, int button) {
        return offer(sink -> sink.onPointerDown(screenX, screenY, pointer, button));
    }

    @Override
    public boolean onPointerUp(int screenX, int screenY, int pointer, int button) {
        return offer(sink -> sink.onPointerUp(screenX, screenY, pointer, button));
    }

    @Override
    public boolean onPointerMove(int screenX, int screenY, int pointer) {
        return offer(sink -> sink.onPointerMove(screenX, screenY, pointer));
    }

    @Override
    public boolean onScale(float amountX, float amountY) {
        return offer(sink -> sink.onScale(amountX, amountY));
    }
}
