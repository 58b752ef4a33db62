/*
 * Shows a loading screen. The constructor builds a resource registry with a default font and label
 * style, and a 960 by 540 UI stage that holds an optional background image and a centered status
 * label. It also posts a loading entry to the activity's UI list. After that, show installs the
 * input chain, render clears and draws each frame, and dispose releases the stage, registry and
 * image.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.graphics.Color;

import com.sytarix.bannerandbarter.platform.MainActivity;

public final class LoadingScreen extends ScreenBase {
    public final InputChain inputChain;
    public final UiStage stage;
    public final RegistryBuilder resources;
    public final TextLabel label;
    public final ImageTexture texture;
    /**
     * Set on the first dispose call so that later calls do nothing and each resource is released
     * at most once.
     */
    public boolean disposed;

    public LoadingScreen(MainActivity mainActivity, ImageTexture imageTexture) {
        this.texture = imageTexture;
        RegistryBuilder registry = new RegistryBuilder();
        BitmapFont font = new BitmapFont();
        registry.add("default-font", font, BitmapFont.class);
        Color color = Color.WHITE;
        registry.add("default", new FontStyle(font, color), FontStyle.class);
        this.resources = registry;
        UiStage uiStage = new UiStage(new WorldViewport(960.0f, 540.0f));
        this.stage = uiStage;
        // The stage is listed before the activity handler in the chain's array.
        this.inputChain = new InputChain(new InputSink[]{uiStage, new ActivityInput(0, mainActivity)});
        TextLabel textLabel = new TextLabel("Preparing interface\u2026", registry);
        // Alignment 1, 1 is passed for the label text so that it sits centered in the full-screen
        // table below.
        textLabel.setAlignment(1, 1);
        this.label = textLabel;
        ActorGroup root = uiStage.root;
        // The image is optional, so with a null texture only the label table is added.
        if (imageTexture != null) {
            // Added before the table so that the table and its label come later among the root's
            // children.
            root.addActor(new AspectFitDrawable(imageTexture, 1));
        }
        WidgetTable table = new WidgetTable(0);
        table.fillParent = true;
        table.add(this.label);
        root.addActor(table);
        mainActivity.postListOnUi(CollectionUtil.listOf(new MenuEntry("ui-loading", "Preparing interface", "Validating interface assets", null, null, null, null, 120)));
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.stage.dispose();
            this.resources.dispose();
            ImageTexture imageTexture = this.texture;
            // Matches the constructor's optional image, so a null texture is skipped on release.
            if (imageTexture != null) {
                imageTexture.dispose();
            }
        }
    }

    @Override
    public final void render(float f) {
        PlatformServices.gl.getClass();
        GLES20.glClearColor(0.055f, 0.047f, 0.031f, 1.0f);
        PlatformServices.gl.getClass();
        // 16384 is the color buffer bit
        GLES20.glClear(16384);
        // Cap the frame delta at 1/15 s
        if (f > 0.06666667f) {
            f = 0.06666667f;
        }
        UiStage uiStage = this.stage;
        // Acting uses the capped delta, so a long stall advances UI animations by at most one
        // capped step.
        uiStage.act(f);
        uiStage.draw();
    }

    @Override
    public final void resize(int width, int height) {
        this.stage.viewport.update(width, height, true);
    }

    @Override
    public final void show() {
        // The chain only receives input once this screen is shown, not when it is constructed.
        PlatformServices.input.setInputProcessor(this.inputChain);
    }
}
