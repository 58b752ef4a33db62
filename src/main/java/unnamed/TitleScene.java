/*
 * Builds and runs a title screen: a stage on a 1280 by 720 world viewport holding a background,
 * two large action buttons, and a utilities block with two icon buttons, a version plate and link
 * text. Input goes through a chain that lists the stage before an activity input handler, and show
 * reattaches the stage and installs that chain. resize fits the viewport, turns safe-area insets
 * into panel padding, relays out relayoutable root children and then sends the activity a list of
 * menu entries with their screen bounds. The constructor sends the same list without bounds.
 */
package unnamed;

import android.opengl.GLES20;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

public final class TitleScene extends ScreenBase {
    public final UiSkin context;
    public final RegistryBuilder theme;
    public final UiStage scene;
    public final InputChain stage;
    public final AppController game;
    public final MainActivity activity;
    public final TextButton beginButton;
    public final TextButton signInButton;
    public final IconButton accessibilityButton;
    public final IconButton settingsButton;
    public InsetContainer backgroundPanel;


    public TitleScene(AppController host, MainActivity activity, UiSkin uiContext, String version) {
        this.game = host;
        this.activity = activity;
        this.context = uiContext;
        // The theme comes from the registry's loader and is attached to the controller with the
        // stage, both here and again in show.
        this.theme = ((ResourceRegistry) uiContext.registry).loader;
        WorldViewport viewport = new WorldViewport(1280.0F, 720.0F);
        this.scene = new UiStage(viewport);

        InputSink[] proc = new InputSink[]{this.scene, new ActivityInput(0, activity)};
        this.stage = new InputChain(proc);
        host.attach(this.scene, this.theme);
        Object layoutDefault = WidgetTable.DEFAULT_CELL;
        ResourceRegistry registry = (ResourceRegistry) uiContext.registry;
        RegistryBuilder loader = registry.loader;
        WidgetTable root = new WidgetTable(0);
        ImageTexture backgroundTexture = registry.backgroundTexture;
        // The background is added to the root before the padded panel that holds every other
        // widget.
        AlphaState background = new AspectFitDrawable(backgroundTexture, 2);

        background.name = "title-background";

        this.scene.root.addActor(background);

        InsetContainer panel = new InsetContainer(root);

        this.scene.root.addActor(panel);

        // Kept so that resize can turn safe-area insets into this panel's padding.
        this.backgroundPanel = panel;
        root.pad(24.0F);
        WidgetTable actions = new WidgetTable(0);

        actions.name = "title-actions";
        this.beginButton = createButton(this, "Begin New Settlement", BeginSettlement.INSTANCE);
        this.signInButton = createButton(this, "Sign In", SignIn.INSTANCE);
        // Both action buttons share one size: at least 410 by 140, widened to the larger preferred
        // size of the two. For example, preferred widths 380 and 450 give 450.
        float buttonWidth = Math.max(410.0F, Math.max(this.beginButton.getPrefWidth(), this.signInButton.getPrefWidth()));
        float buttonHeight = Math.max(140F, Math.max(this.beginButton.getPrefHeight(), this.signInButton.getPrefHeight()));
        LayoutCell cell = actions.add(this.beginButton);
        cell.width(buttonWidth);
        cell.height(buttonHeight);
        // Only the first button gets bottom spacing, which leaves 14 units between the two rows.
        cell.spaceBottom = SizeValue.of(14.0F);
        cell.row();
        cell = actions.add(this.signInButton);
        cell.width(buttonWidth);
        cell.height(buttonHeight);
        cell.row();
        cell = root.add(actions);
        // The actions block expands both ways and fills its cell, so it takes the space left above
        // the utilities block.
        cell.expandY = cell.expandX = 1;
        cell.fill();
        Integer alignment = 4;
        Integer actionsAlign = cell.align;
        // With no alignment set, the cell gets 4. Otherwise 4 is ORed in and 2 is masked out; for
        // example, 10 becomes (10|4)&~2 = 12.
        if (actionsAlign == null) {
            cell.align = alignment;
        } else {
            cell.align = (actionsAlign.intValue() | 4) & ~2;
        }
        WidgetTable utilities = new WidgetTable(0);

        utilities.name = "title-utilities";
        utilities.padTop = SizeValue.of(20.0F);
        // needsLayout is raised after each padding change so the next layout pass picks up the new
        // values.
        utilities.needsLayout = true;
        utilities.padBottom = SizeValue.of(12.0F);
        utilities.needsLayout = true;
        Object labelDefault = TextLabel.DEFAULT_STYLE;
        FontRole lightRole = FontRole.BODY_LIGHT;
        FontStyle lightFont = uiContext.font(lightRole);
        TextLabel description = new TextLabel("", lightFont);
        description.name = "title-utility-description";
        description.setAlignment(16, 16);
        // One binding wraps the shared description label and is handed to both icon buttons.
        DescriptionBinding binding = new DescriptionBinding(11, description);

        WidgetTable utilityRow = new WidgetTable(0);
        ActivityCommand accessibilityAction = new ActivityCommand(activity, 1);

        this.accessibilityButton = createMenuItem("title-accessibility", "Accessibility", IconKind.ACCESSIBILITY,
                                                  accessibilityAction, binding);

        ActivityCommand settingsAction = new ActivityCommand(activity, 2);
        Layoutable accessibility = this.accessibilityButton;
        this.settingsButton = createMenuItem("title-settings", "Settings", IconKind.SETTINGS,
                                             settingsAction, binding);
        float[] sizes = new float[]{
                accessibility.getPrefWidth(), accessibility.getPrefHeight(), this.settingsButton.getPrefWidth(), this.settingsButton.getPrefHeight()};
        // Both icon buttons get one preferred width: the largest of 112 and both buttons'
        // preferred widths and heights. For example, sizes 96, 120, 100 and 104 give 120.
        float itemSize = 112.0F;
        for (int index = 0; index < 4; ++index) {
            itemSize = Math.max(itemSize, sizes[index]);
        }

        LayoutCell itemCell = utilityRow.add(this.accessibilityButton);
        itemCell.prefWidth(itemSize);
        itemCell.spaceRight = SizeValue.of(10.0F);
        utilityRow.add(this.settingsButton).prefWidth(itemSize);
        WidgetTable versionPlate = new WidgetTable(0);

        versionPlate.name = "title-version";

        versionPlate.setBackground(DrawableFactory.fromRegion((Drawable) registry.regionFor("ui.plate.version"), 0.4F));
        String versionText = "Alpha ".concat(version);
        FontStyle bodyFont = uiContext.font(FontRole.BODY);
        versionPlate.add(new TextLabel(versionText, bodyFont));

        LayoutCell versionCell = utilityRow.add(versionPlate);
        SizeValue plateWidth = SizeValue.of(168.0F);
        SizeValue plateHeight = SizeValue.of(76.0F);
        // Equal min, preferred and max values pin the version plate at 168 by 76, whatever its
        // label needs.
        versionCell.minWidth = plateWidth;
        versionCell.minHeight = plateHeight;
        versionCell.prefWidth = plateWidth;
        versionCell.prefHeight = plateHeight;
        versionCell.maxWidth = plateWidth;
        versionCell.maxHeight = plateHeight;
        versionCell.spaceLeft = SizeValue.of(14.0F);
        FontStyle linkFont = uiContext.font(lightRole);
        TextLabel links = new TextLabel("Legal  ·  Privacy  ·  Support", linkFont);
        links.name = "title-information-links";
        links.setAlignment(16, 16);
        LayoutCell descriptionCell = utilities.add(description);
        descriptionCell.growX();
        descriptionCell.height(28.0F);
        descriptionCell.row();
        LayoutCell rowCell = utilities.add(utilityRow);
        rowCell.growX();
        rowCell.row();
        LayoutCell linksCell = utilities.add(links);
        linksCell.growX();
        linksCell.spaceTop = SizeValue.of(10.0F);
        linksCell.spaceRight = SizeValue.of(8.0F);
        LayoutCell utilitiesCell = root.add(utilities);
        utilitiesCell.growX();
        // Uses the same rule as the actions cell: 4 when unset, otherwise OR 4 and clear 2.
        Integer utilitiesAlign = utilitiesCell.align;
        if (utilitiesAlign == null) {
            utilitiesCell.align = alignment;
        } else {
            utilitiesCell.align = (utilitiesAlign.intValue() | 4) & ~2;
        }
        // The layout listener receives the four buttons and this scene.
        List buttons = CollectionUtils.listOf(new AlphaState[]{this.beginButton, this.signInButton, this.accessibilityButton, this.settingsButton});
        this.scene.root.addListener(new TitleLayoutListener(buttons, this));
        // Bounds are left out here; resize sends them once the viewport has a positive size.
        this.refreshMenu(false);
    }

    // Converts the element's stage bounds into screen coordinates with a top-left origin.
    public static ScreenBounds computeBounds(AlphaState element) {
        // Needs the element to be on a stage, because the viewport is read from it. The local
        // origin and the far corner (width, height) go through stage and then screen coordinates,
        // and y is flipped against screenY plus screenHeight. For example, with screenY 0 and
        // height 720, corner y 200 and origin y 100 give 520 and 620. The rounded origin x,
        // flipped corner y, corner x and flipped origin y are passed in that order.
        FloatPoint origin = new FloatPoint();
        element.localToStageCoordinates(origin);
        FloatPoint corner = new FloatPoint(element.width, element.height);
        element.localToStageCoordinates(corner);
        element.stage.viewport.toScreen(origin);
        element.stage.viewport.toScreen(corner);
        WorldViewport viewport = element.stage.viewport;
        int screenBottom = viewport.screenY + viewport.screenHeight;
        float bottom = screenBottom;
        return new ScreenBounds(CollectionUtils.roundToInt(origin.x), CollectionUtils.roundToInt(bottom - corner.y), CollectionUtils.roundToInt(corner.x), CollectionUtils.roundToInt(bottom - origin.y));
    }

    /**
     * The id becomes the actor name. The tap listener is built with 1, the item and the activity
     * command.
     */
    public final IconButton createMenuItem(String id, String label, IconKind icon, ActivityCommand action, DescriptionBinding description) {
        IconButton item = new IconButton(label, context, icon, description);
        item.name = id;

        item.addListener(new TapListener(1, item, action));
        return item;
    }

    /**
     * The label alignment is set to 1, 1. The tap listener is built with 0, the scene and the
     * title action.
     */
    public static TextButton createButton(TitleScene scene, String text, TitleAction action) {
        TextButton button = new TextButton(text, scene.context.buttonStyle(ButtonVariant.PRIMARY, 0.5F));

        button.label.setAlignment(1, 1);
        button.addListener(new TapListener(0, scene, action));
        return button;
    }

    public final void refreshMenu(boolean withBounds) {
        // Entries follow the same order as the buttons list. The two action buttons carry their
        // title actions and the two icon buttons carry a category instead. Bounds are null unless
        // withBounds is set.
        MenuEntry[] menuButtons = new MenuEntry[]{
            new MenuEntry("begin", "Begin New Settlement", "Create a new account", BeginSettlement.INSTANCE, withBounds ? computeBounds(this.beginButton) : null, null, null, 96)
          , new MenuEntry("sign-in", "Sign In", "Use an existing account", SignIn.INSTANCE, withBounds ? computeBounds(this.signInButton) : null, null, null, 96)
          , new MenuEntry("accessibility", "Accessibility", "Open accessible presentation settings", null, withBounds ? computeBounds(this.accessibilityButton) : null, EntryCategory.ACCESSIBILITY, null, 72)
          , new MenuEntry("settings", "Settings", "Open device, language, accessibility, and presentation settings", null, withBounds ? computeBounds(this.settingsButton) : null, EntryCategory.DISPLAY, null, 72)
          };
        List entries = CollectionUtils.listOf(menuButtons);
        // A freshly built list is handed to the activity on every call.
        this.activity.postListOnUi(entries);
    }

    @Override
    public final void dispose() {
        this.scene.dispose();
    }

    @Override
    public final void resume() {
        // Re-runs resize with the renderer's current size, so the viewport, insets and menu bounds
        // are refreshed on resume.
        AndroidGlRenderer renderer = PlatformServices.graphics;
        this.resize(renderer.width, renderer.height);
    }

    @Override
    public final void render(float delta) {
        float step;
        PlatformServices.gl.getClass();
        // Clears with a fixed dark colour before the stage acts and draws.
        GLES20.glClearColor(0.055F, 0.047F, 0.031F, 1.0F);
        PlatformServices.gl.getClass();
        GLES20.glClear(16384);

        UiStage scene = this.scene;
        // Cap the frame step so long pauses do not produce a single large update.
        if (delta > 0.06666667F) {
            // For example, a 0.2 second gap advances by 0.06666667, while 0.016 passes through
            // unchanged.
            step = 0.06666667F;
        } else {
            step = delta;
        }

        scene.act(step);
        scene.draw();
    }

    @Override
    public final void resize(int width, int height) {
        WorldViewport viewport = this.scene.viewport;
        viewport.update(width, height, true);

        // These are world units per screen pixel, with sizes below 1 treated as 1 to avoid
        // dividing by zero. For example, 1280 world units over 2560 pixels gives 0.5, so an 80
        // pixel inset becomes 40 units.
        float scaleX = viewport.worldWidth / (float) (width < 1 ? 1 : width);
        float scaleY = viewport.worldHeight / (float) (height < 1 ? 1 : height);
        InsetContainer panel = this.backgroundPanel;
        if (panel != null) {
            AndroidGlRenderer renderer = PlatformServices.graphics;
            float left = renderer.safeInsetLeft * scaleX;
            float right = renderer.safeInsetRight * scaleX;
            float top = renderer.safeInsetTop * scaleY;
            float bottom = renderer.safeInsetBottom * scaleY;
            EdgeInsets insets = new EdgeInsets(left, right, top, bottom);
            // Padding is reset and the panel invalidated only when the insets changed. setPadding
            // takes top, left, bottom, right, while EdgeInsets takes left, right, top, bottom.
            if (!insets.equals(panel.insets)) {
                panel.insets = insets;
                panel.setPadding(top, left, bottom, right);
                panel.invalidate();
            }
        }
        // Relayout and bounds are skipped for a zero-sized surface. Relayoutable root children are
        // gathered into a list first, each one is relaid out, and then the bounds are posted.
        if (width > 0 && height > 0) {
            ArrayBag entities = this.scene.root.children;
            ArrayList layouts = new ArrayList();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                Object resource = iterator.next();
                if (resource instanceof Relayoutable) {
                    layouts.add(resource);
                }
            }

            int count = layouts.size();
            for (int index = 0; index < count; ++index) {
                Object layout = layouts.get(index);
                ((Relayoutable) layout).relayout();
            }

            this.refreshMenu(true);
        }
    }

    @Override
    public final void show() {
        AppController game = this.game;
        UiStage scene = this.scene;
        RegistryBuilder theme = this.theme;
        game.attach(scene, theme);
        PlatformServices.input.setInputProcessor(this.stage);
    }

}
