// Stands in for libGDX scene2d's ScrollPane: shows its widget through a viewport area and scrolls it
// on the axes scrolling is on (scrollingX/Y) when the widget is larger (scrollsHorizontally /
// scrollsVertically). scrollX and scrollY are the scroll amounts.
package unnamed;

public final class ScrollController extends LayoutGroup implements GestureTarget {
    public final AlphaState widget;
    public final FloatRect viewport = new FloatRect();
    public boolean scrollingX = true;
    public boolean scrollingY = true;
    public boolean scrollsHorizontally;
    public boolean scrollsVertically;
    public boolean overscrollX = true;
    public boolean fadeBars = true;
    public float fadeAlpha = 1.0f;
    public float barAlpha;
    public float scrollX;
    public float scrollY;
    public float maxScrollX;
    public float maxScrollY;

    public ScrollController(AlphaState widget, ScrollStyle style) {
        this.widget = widget;
        touchable = TOUCHABLE;
        addActor(widget);
        addListener(new InputHandler() {
            private float lastY;

            @Override
            public boolean touchDown(ActorEvent event, float x, float y, int pointer, int button) {
                lastY = y;
                return scrollsVertically || scrollsHorizontally;
            }

            @Override
            public void touchDragged(ActorEvent event, float x, float y, int pointer) {
                if (scrollsVertically) {
                    scrollY = com.badlogic.gdx.math.MathUtils.clamp(scrollY + (y - lastY), 0, maxScrollY);
                    invalidate();
                }
                lastY = y;
            }
        });
    }

    private float widgetPrefWidth() {
        return widget instanceof Layoutable ? ((Layoutable) widget).getPrefWidth() : widget.width;
    }

    private float widgetPrefHeight() {
        return widget instanceof Layoutable ? ((Layoutable) widget).getPrefHeight() : widget.height;
    }

    /**
     * Works out which axes can scroll and how far, for the current size.
     */
    public void prepareScroll() {
        viewport.set(0, 0, width, height);
        float widgetWidth = scrollingX ? Math.max(width, widgetPrefWidth()) : width;
        if (!scrollingX && widget instanceof Layoutable) {
            widget.setSize(widgetWidth, widget.height);
            ((Layoutable) widget).validate();
        }
        float widgetHeight = scrollingY ? Math.max(height, widgetPrefHeight()) : height;
        scrollsHorizontally = scrollingX && widgetWidth > width;
        scrollsVertically = scrollingY && widgetHeight > height;
        maxScrollX = Math.max(0, widgetWidth - width);
        maxScrollY = Math.max(0, widgetHeight - height);
        scrollX = com.badlogic.gdx.math.MathUtils.clamp(scrollX, 0, maxScrollX);
        scrollY = com.badlogic.gdx.math.MathUtils.clamp(scrollY, 0, maxScrollY);
    }

    @Override
    public void layout() {
        if (widget instanceof Layoutable) {
            widget.setSize(width, widget.height);
        }
        prepareScroll();
        float widgetWidth = scrollsHorizontally ? width + maxScrollX : width;
        float widgetHeight = scrollsVertically ? height + maxScrollY : height;
        widget.setBounds(-scrollX, height - widgetHeight + scrollY, widgetWidth, widgetHeight);
        if (widget instanceof Layoutable) {
            ((Layoutable) widget).validate();
        }
    }

    @Override
    public float getPrefWidth() {
        return widgetPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return widgetPrefHeight();
    }

    @Override
    public float getMinWidth() {
        return 0;
    }

    @Override
    public float getMinHeight() {
        return 0;
    }
}
