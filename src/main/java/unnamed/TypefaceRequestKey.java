/*
 * Value key for a typeface request, made of a font family, weight, style, synthesis and a resource
 * loader cache key. equals compares all five parts, hashCode mixes all five, and toString prints
 * the style and synthesis codes as names.
 */
package unnamed;

public final class TypefaceRequestKey {
    public final FontFamily fontFamily;
    public final FontWeightValue fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequestKey(FontFamily fontFamily, FontWeightValue fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TypefaceRequestKey)) {
            return false;
        }
        TypefaceRequestKey other = (TypefaceRequestKey) object;
        if (!ObjectUtils.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }
        // Style and synthesis are compared as plain ints, and the cache key is compared only after
        // they match.
        if (this.fontStyle == other.fontStyle && this.fontSynthesis == other.fontSynthesis) {
            if (!ObjectUtils.areEqual(this.resourceLoaderCacheKey, other.resourceLoaderCacheKey)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        // A null family contributes 0, but fontWeight is dereferenced directly, so a null weight
        // throws NullPointerException here. The running value is multiplied by 31 before style and
        // synthesis are folded in through HashUtil.combine.
        int hash = ((fontFamily == null ? 0 : fontFamily.hashCode()) * 31 + this.fontWeight.weight) * 31;
        int withStyle = HashUtil.combine(this.fontStyle, hash, 31);
        int withSynthesis = HashUtil.combine(this.fontSynthesis, withStyle, 31);
        Object key = this.resourceLoaderCacheKey;
        return withSynthesis + (key != null ? key.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=").append(this.fontFamily).append(", fontWeight=")
                .append(this.fontWeight).append(", fontStyle=");
        String string = "Invalid";
        int style = this.fontStyle;
        // Style 0 prints Normal, 1 prints Italic, and any other value prints Invalid.
        StringBuilder withStyle = builder.append((Object) (style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid"))
                .append(", fontSynthesis=");
        int synthesis = this.fontSynthesis;
        // Synthesis 0, 1, 2 and 0xFFFF print None, Weight, Style and All, and anything else keeps
        // Invalid. For example, style 1 with synthesis 0xFFFF prints fontStyle=Italic,
        // fontSynthesis=All.
        if (synthesis == 0) {
            string = "None";
        } else if (synthesis == 1) {
            string = "Weight";
        } else if (synthesis == 2) {
            string = "Style";
        } else if (synthesis == 0xFFFF) {
            string = "All";
        }
        return withStyle.append((Object) string).append(", resourceLoaderCacheKey=").append(this.resourceLoaderCacheKey).append(')').toString();
    }
}
