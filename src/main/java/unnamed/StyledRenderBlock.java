package unnamed;

/**
 * Stores title, style and weight at construction; each call renders AccountIcon with them.
 */
public final class StyledRenderBlock implements lu0 {
    public final String title;
    public final ValueCodec style;
    public final float weight;

    public StyledRenderBlock(String title, ValueCodec style, float weight, int i) {
        this.title = title;
        this.style = style;
        this.weight = weight;
    }

    /**
     * The changed argument is only cast and is not used for rendering.
     */
    public final Object g(Object obj, Object changed) {
        sx0 composer = (sx0) obj;
        ((Integer) changed).getClass();
        AccountComponentsKt.AccountIcon(title, style, weight, composer, KeyCodeMapper.mapKey(49));
        return t73.a;
    }
}
