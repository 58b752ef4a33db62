// Stands in for libGDX's AndroidInput: queues touch and key events from the GL view and hands them
// to the current input sink on the GL thread (processEvents, called once per frame).
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class GameInput implements View.OnTouchListener, View.OnKeyListener {
    public final Context context;
    public final ApplicationConfig config;
    public SensorManager sensorManager;
    public SensorListener accelerometerListener;
    public SensorListener compassListener;
    public boolean accelerometerAvailable;
    public final float[] accelerometerValues = new float[3];
    public final float[] magneticFieldValues = new float[3];
    public InputSink processor;
    public final Set<Integer> caughtKeys = new HashSet<>();
    private final ArrayList<int[]> queued = new ArrayList<>();
    private final ArrayList<int[]> draining = new ArrayList<>();

    private static final int TOUCH_DOWN = 0;
    private static final int TOUCH_UP = 1;
    private static final int TOUCH_DRAGGED = 2;
    private static final int KEY_DOWN = 3;
    private static final int KEY_UP = 4;
    private static final int KEY_TYPED = 5;

    public GameInput(Context context, MainActivity activity, GameSurfaceView view, ApplicationConfig config) {
        this.context = context;
        this.config = config;
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
    }

    public void setInputProcessor(InputSink processor) {
        this.processor = processor;
    }

    public void setCatchKey(int keycode) {
        caughtKeys.add(keycode);
    }

    private void post(int type, int a, int b, int pointer) {
        synchronized (queued) {
            queued.add(new int[]{type, a, b, pointer});
        }
        AndroidGlRenderer graphics = PlatformServices.graphics;
        if (graphics != null) {
            graphics.requestRendering();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                post(TOUCH_DOWN, (int) event.getX(index), (int) event.getY(index), event.getPointerId(index));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                post(TOUCH_UP, (int) event.getX(index), (int) event.getY(index), event.getPointerId(index));
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    post(TOUCH_DRAGGED, (int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            post(KEY_DOWN, keyCode, 0, 0);
            int character = event.getUnicodeChar();
            if (character != 0) {
                post(KEY_TYPED, character, 0, 0);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            post(KEY_UP, keyCode, 0, 0);
        }
        return caughtKeys.contains(keyCode);
    }

    /**
     * Delivers the events queued since the last frame to the current sink, in arrival order.
     */
    public void processEvents() {
        synchronized (queued) {
            draining.clear();
            draining.addAll(queued);
            queued.clear();
        }
        for (int[] event : draining) {
            InputSink sink = processor;
            if (sink == null) {
                continue;
            }
            switch (event[0]) {
                case TOUCH_DOWN:
                    sink.onPointerDown(event[1], event[2], event[3], 0);
                    break;
                case TOUCH_UP:
                    sink.onPointerUp(event[1], event[2], event[3], 0);
                    break;
                case TOUCH_DRAGGED:
                    sink.onPointerMove(event[1], event[2], event[3]);
                    break;
                case KEY_DOWN:
                    sink.keyDown(event[1]);
                    break;
                case KEY_UP:
                    sink.keyUp(event[1]);
                    break;
                default:
                    sink.keyTyped((char) event[1]);
                    break;
            }
        }
        draining.clear();
    }
}
