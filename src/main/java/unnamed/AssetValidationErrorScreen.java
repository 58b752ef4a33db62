/*
 * Fallback screen shown when interface assets fail validation. The constructor builds a small skin
 * from one default bitmap font, a 960×540 stage with an optional background image, a centred
 * message, and Retry and Device settings buttons. It also posts two list entries with the same two
 * actions to the activity. show installs an input chain that feeds the stage and the activity.
 * render clears the screen and advances and draws the stage. resize refits the viewport, and the
 * first call to dispose releases the stage, the skin and the image.
 */
package unnamed;

import android.opengl.GLES20;

import com.sytarix.bannerandbarter.platform.MainActivity;
import com.badlogic.gdx.graphics.Color;

public final class AssetValidationErrorScreen extends ScreenBase {
    /**
     * Guards dispose: the first call sets it and releases everything, and any later call does
     * nothing.
     */
    public boolean started;
    public final MainActivity activity;
    public final ImageTexture onReady;
    /**
     * Owns the font created here and is released in dispose.
     */
    public final RegistryBuilder fontRegistry;
    public final UiStage scene;
    public final InputChain layers;

    public AssetValidationErrorScreen(MainActivity activity, ImageTexture onReady, ActionRef onRetry) {
        this.activity = activity;
        this.onReady = onReady;
        RegistryBuilder registry = new RegistryBuilder();
        BitmapFont font = new BitmapFont();
        registry.add("default-font", font, BitmapFont.class);
        Color defaultColor = Color.WHITE;
        // FontStyle and TextButtonStyle are both registered under "default" and told apart by
        // their class argument, so widgets built from this registry find both.
        registry.add("default", new FontStyle(font, defaultColor), FontStyle.class);
        TextButtonStyle buttonStyle = new TextButtonStyle(null, null, null, font);
        buttonStyle.textColor = defaultColor;
        buttonStyle.pressedTextColor = new Color(-491561217);
        // Pressed and hover states share one text colour.
        buttonStyle.hoverTextColor = new Color(-491561217);
        registry.add("default", buttonStyle, TextButtonStyle.class);
        fontRegistry = registry;
        WorldViewport designSize = new WorldViewport(960.0F, 540.0F);
        scene = new UiStage(designSize);
        // The stage comes first in the chain, ahead of the activity's own input.
        InputSink[] widgets = {scene, new ActivityInput(0, activity)};
        this.layers = new InputChain(widgets);
        ActorGroup root = scene.root;
        // The background image is optional. When present it is added to the root before the
        // column.
        if (onReady != null) {
            root.addActor(new AspectFitDrawable(onReady, 1));
        }
        WidgetTable errorColumn = new WidgetTable(0);
        // Makes the column span the whole stage, so the message and buttons are centred in the
        // 960×540 layout.
        errorColumn.fillParent = true;
        TextLabel message = new TextLabel("Interface assets could not be validated.\nRetry, reinstall this build, or open device settings for support.",
                fontRegistry);
        message.setAlignment(1, 1);
        LayoutCell messageStyle = errorColumn.add(message);
        messageStyle.align = 2;
        messageStyle.fillX();
        TextButton retryButton = new TextButton("Retry", fontRegistry);
        retryButton.addListener(new TapListener(2, onRetry));
        LayoutCell retryButtonStyle = errorColumn.add(retryButton);
        retryButtonStyle.width(120.0F);
        retryButtonStyle.height(48.0F);
        retryButtonStyle.pad(12.0F);
        TextButton settingsButton = new TextButton("Device settings", fontRegistry);
        // This listener receives the screen itself rather than a passed-in action.
        settingsButton.addListener(new TapListener(3, this));
        LayoutCell settingsButtonStyle = errorColumn.add(settingsButton);
        settingsButtonStyle.width(180.0F);
        settingsButtonStyle.height(48.0F);
        settingsButtonStyle.pad(12.0F);
        root.addActor(errorColumn);
        // The two entries mirror the two on-screen buttons, so the same choices are offered
        // through the activity's list.
        MenuEntry[] entries = new MenuEntry[2];
        entries[0] = new MenuEntry("ui-retry", "Retry interface", "Validate and load the authored interface again", null, null,
                null, null, 120);
        EntryCategory kind = EntryCategory.DISPLAY;
        entries[1] = new MenuEntry("native-settings", "Device settings", "Open device settings for accessibility and support", null,
                null, kind, null, 88);
        activity.postListOnUi(CollectionUtils.listOf(entries));
    }

    @Override
    public final void dispose() {
        if (!started) {
            started = true;
            scene.dispose();
            fontRegistry.dispose();
            // The screen owns the optional image and releases it only when one was given.
            ImageTexture onReady = this.onReady;
            if (onReady != null) {
                onReady.dispose();
            }
        }
    }

    @Override
    public final void render(float delta) {
        // getClass() throws NullPointerException if PlatformServices.gl is unset, so the GLES20
        // calls below run only when it is set.
        PlatformServices.gl.getClass();
        GLES20.glClearColor(0.055F, 0.047F, 0.031F, 1.0F);
        PlatformServices.gl.getClass();
        // 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared.
        GLES20.glClear(16384);
        // Cap the frame step at 1/15 s
        float step = delta > 0.06666667F ? 0.06666667F : delta;
        UiStage scene = this.scene;
        // The stage advances by the capped step: a 0.2 s stall counts as about 0.0667 s, while a
        // normal 0.016 s frame passes through unchanged.
        scene.act(step);
        scene.draw();
    }

    @Override
    public final void resize(int width, int height) {
        // true recentres the camera on the viewport each time the window size changes.
        scene.viewport.update(width, height, true);
    }

    @Override
    public final void show() {
        // Must run before taps reach the stage's buttons, because input goes to the chain only
        // after this call.
        PlatformServices.input.setInputProcessor(layers);
    }
}
