// Stands in for libGDX's InputMultiplexer: offers each event to the sinks in order until one handles it.
package unnamed;

public final class InputChain implements InputSink {
    public final InputSink[] sinks;

    public InputChain(InputSink[] sinks) {
        this.sinks = sinks;
    }

    @Override
    public boolean keyDown(int keycode) {
        for (InputSink sink : sinks) {
            if (sink.keyDown(keycode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        for (InputSink sink : sinks) {
            if (sink.keyUp(keycode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        for (InputSink sink : sinks) {
            if (sink.keyTyped(character)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onPointerDown(int screenX, int screenY, int pointer, int button) {
        for (InputSink sink : sinks) {
            if (sink.onPointerDown(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onPointerUp(int screenX, int screenY, int pointer, int button) {
        for (InputSink sink : sinks) {
            if (sink.onPointerUp(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onPointerMove(int screenX, int screenY, int pointer) {
        for (InputSink sink : sinks) {
            if (sink.onPointerMove(screenX, screenY, pointer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onScale(float amountX, float amountY) {
        for (InputSink sink : sinks) {
            if (sink.onScale(amountX, amountY)) {
                return true;
            }
        }
        return false;
    }
}
