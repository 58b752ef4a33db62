package unnamed;

/**
 * Fills the stage and keeps its content inside the safe-area insets.
 */
public class InsetContainer extends LayoutGroup implements Relayoutable {
    public final AlphaState content;
    public EdgeInsets insets;
    public float padTop;
    public float padLeft;
    public float padBottom;
    public float padRight;

    public InsetContainer(AlphaState content) {
        this.content = content;
        fillParent = true;
        touchable = CHILDREN_ONLY;
        addActor(content);
    }

    public void setPadding(float top, float left, float bottom, float right) {
        padTop = top;
        padLeft = left;
        padBottom = bottom;
        padRight = right;
    }

    @Override
    public void layout() {
        content.setBounds(padLeft, padBottom, Math.max(0, width - padLeft - padRight), Math.max(0, height - padTop - padBottom));
        if (content instanceof Layoutable) {
            ((Layoutable) content).invalidate();
        }
    }

    @Override
    public void relayout() {
        invalidate();
        validate();
    }
}
