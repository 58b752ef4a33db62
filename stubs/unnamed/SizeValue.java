// Stands in for libGDX scene2d's Value: a size computed from an actor (its layout sizes) or fixed.
package unnamed;

public abstract class SizeValue {
    public static final FixedValue zero = new FixedValue(0f);

    public static final SizeValue minWidth = new SizeValue() {
        @Override
        public float get(AlphaState context) {
            if (context instanceof Layoutable) {
                return ((Layoutable) context).getMinWidth();
            }
            return context == null ? 0 : context.width;
        }
    };

    public static final SizeValue minHeight = new SizeValue() {
        @Override
        public float get(AlphaState context) {
            if (context instanceof Layoutable) {
                return ((Layoutable) context).getMinHeight();
            }
            return context == null ? 0 : context.height;
        }
    };

    public static final SizeValue prefWidth = new SizeValue() {
        @Override
        public float get(AlphaState context) {
            if (context instanceof Layoutable) {
                return ((Layoutable) context).getPrefWidth();
            }
            return context == null ? 0 : context.width;
        }
    };

    public static final SizeValue prefHeight = new SizeValue() {
        @Override
        public float get(AlphaState context) {
            if (context instanceof Layoutable) {
                return ((Layoutable) context).getPrefHeight();
            }
            return context == null ? 0 : context.height;
        }
    };

    public abstract float get(AlphaState context);

    public static FixedValue of(float value) {
        return value == 0f ? zero : new FixedValue(value);
    }
}
