package unnamed;

import com.badlogic.gdx.graphics.Color;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds skin entries from the loaded UI bundle.
 */
public final class UiBuilder {
    private UiBuilder() {
    }

    /**
     * The UI registry of a checked bundle whose files the manager has loaded: UiSkinLoader's skin
     * builder (its default mode) bound to a builder.
     */
    public static ResourceRegistry build(UiRuntimeBundle bundle, UiAssetManager manager) {
        UiSkinLoader builder = new UiSkinLoader(2, new UiBuilder(), UiBuilder.class, "build",
                "build(Lcom/sytarix/bannerandbarter/render/ui/UiRuntimeBundle;Lcom/badlogic/gdx/assets/AssetManager;)Lcom/sytarix/bannerandbarter/render/ui/UiAssets;", 0, 5);
        return (ResourceRegistry) builder.invoke(bundle, manager);
    }

    /**
     * Registers the text button style skinName from the states of the style styleKey: up =
     * default, down = pressed, checked = checked. Primary and danger buttons use the light ink,
     * the others the dark ink.
     */
    public static void addButtonStyles(LinkedHashMap styleMap, BitmapFont font, Color darkInk, Color lightInk, RegistryBuilder target, String skinName, String styleKey) {
        Map states = (Map) MathUtils.getOrThrow(new UiStyleKey(styleKey), styleMap);
        TextButtonStyle style = new TextButtonStyle((Drawable) states.get(StateKey.Default), (Drawable) states.get(StateKey.Pressed),
                (Drawable) states.get(StateKey.Checked), font);
        style.textColor = styleKey.equals("button.primary") || styleKey.equals("button.danger") ? lightInk : darkInk;
        target.add(skinName, style, TextButtonStyle.class);
    }

    /**
     * A nine-patch drawable for a region with a split, else a plain region drawable.
     */
    public static Drawable createDrawable(LinkedHashMap atlases, UiRegionRef ref) {
        AtlasData atlas = (AtlasData) atlases.get(ref.atlas);
        AtlasRegionData region = atlas == null ? null : atlas.findRegion(ref.region);
        if (region == null) {
            ErrorUtil.report("Missing loaded UI atlas region", null);
            return null;
        }
        int[] split = region.getInts("split");
        if (split == null) {
            return new TextureRegionDrawable(region);
        }
        return new RotatedPath(new NinePatchRegion(region, split[0], split[1], split[2], split[3]));
    }
}
