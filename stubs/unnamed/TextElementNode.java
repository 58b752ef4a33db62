// Stands in for Compose foundation's TextStringSimpleNode: a text modifier node's text, style settings,
// layout cache and text substitution.
package unnamed;

public final class TextElementNode extends Node2 {
    public String text;
    public TextStyle style;
    public FontResolver fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public Substitution substitution;
    public final LayoutCache cache;

    public TextElementNode(String text, TextStyle style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.cache = new LayoutCache(text, style, fontResolver, overflow, softWrap, maxLines, minLines);
    }

    /** The substitution's cache while it shows, else the node's own. */
    public LayoutCache layoutCache() {
        Substitution substitution = this.substitution;
        if (substitution != null && substitution.showing && substitution.cache != null) {
            return substitution.cache;
        }
        return cache;
    }
}
