/*
 * One callback whose behaviour is fixed by mode. Mode 0 builds a text layout result from the
 * host's layout cache and appends it to a list. Mode 1 installs or updates replacement text on the
 * host. Any other mode toggles whether that replacement is shown. Modes other than 0 share the
 * host's substitution object: mode 1 creates it when absent, while the last mode does nothing
 * without it. Mode 1 always resets and invalidates the host afterwards; the last mode does so only
 * when a substitution exists.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ModeAction implements Function1 {
    public final int mode;
    public final TextElementNode host;

    public ModeAction(TextElementNode host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public Object invoke(Object value) {
        // The mode is set at construction, so an instance always takes the same branch. The value
        // argument's type follows the mode: a List for 0, a ConfigSource for 1, and a Boolean
        // otherwise.
        switch (this.mode) {
            case 0: {
                boolean added = true;
                List results = (List) value;
                LayoutCache cache = this.host.layoutCache();

                // The result is measured with a style derived from the host's style using fixed
                // arguments, not with the cache's own style field.
                TextStyle style = TextStyle.derive(this.host.style, HashSeed.UNSPECIFIED, 0L, null, 0L, 0, 0L, 0x00fffffe);
                MeasureScope scope = cache.measureScope;
                LayoutResult found = null;
                LayoutResult result = null;
                // A result is built only when the cache has a measure scope, a direction, a
                // paragraph and a layout size. If any of these is missing, nothing is added and
                // false is returned.
                if (scope != null) {
                    Direction direction = cache.direction;
                    if (direction != null) {
                        String text = cache.text;
                        ConfigSource richText = new ConfigSource(text);
                        if ((cache.paragraph != null) && (cache.layoutSize != null)) {
                            // The cached constraints are reused with some bits masked off, and the
                            // same value feeds both the layout input and the layout block.
                            long constraints = cache.constraints & ~0x1fffffffcL;
                            int maxLines = cache.maxLines;
                            boolean softWrap = cache.softWrap;
                            int overflow = cache.overflow;
                            FontResolver fontResolver = cache.fontResolver;
                            // No placeholders are passed, so both the input and the measure hold
                            // only the cached text.
                            List placeholders = CollectionsKt.emptyList();

                            LayoutInput input = new LayoutInput(richText, style, placeholders, maxLines, softWrap, overflow, direction, scope, fontResolver, constraints);
                            TextMeasure measure = new TextMeasure(richText, style, placeholders, direction, fontResolver);

                            int blockMaxLines = cache.maxLines;
                            int blockOverflow = cache.overflow;
                            TextLayout block = new TextLayout(measure, constraints, blockMaxLines, blockOverflow);
                            // The cache's last measured size is reused as the result's size
                            // instead of being measured again.
                            long size = cache.lastSize;
                            result = new LayoutResult(input, block, size);
                        } else {
                            result = null;
                        }
                    }
                }

                if (result != null) {
                    results.add(result);
                    found = result;
                }

                // Returns true exactly when a result was appended to the list.
                if (found == null) {
                    added = false;
                }

                return added;
            }

            case 1: {
                String replacementText = ((ConfigSource) value).text;
                Substitution substitution = this.host.substitution;
                // An existing substitution is changed only when the new text differs from its
                // current replacement. Equal text leaves it untouched, but the host is still reset
                // and invalidated below.
                if (substitution != null) {
                    if (!ObjectUtils.equal(replacementText, substitution.replacement)) {
                        substitution.replacement = replacementText;
                        LayoutCache cache = substitution.cache;
                        if (cache != null) {
                            TextStyle style = this.host.style;
                            FontResolver fontResolver = this.host.fontResolver;
                            int overflow = this.host.overflow;
                            boolean softWrap = this.host.softWrap;
                            int maxLines = this.host.maxLines;
                            int minLines = this.host.minLines;

                            // The cache's inputs are overwritten from the host's current settings
                            // before invalidate, so the next layout uses the new text with the
                            // host's style and line limits.
                            cache.text = replacementText;
                            cache.style = style;
                            cache.fontResolver = fontResolver;
                            cache.overflow = overflow;
                            cache.softWrap = softWrap;
                            cache.maxLines = maxLines;
                            cache.minLines = minLines;
                            // Shifts the earlier flags two bits left and sets the value 2; for
                            // example, flags 1 become 6.
                            cache.flags = cache.flags << 2 | 2L;
                            cache.invalidate();
                        }
                    }
                } else {
                    // On the first replacement, the substitution keeps the host's own text beside
                    // the new one. Its cache copies the host's settings plus the direction of the
                    // host's main layout cache.
                    String text = this.host.text;
                    substitution = new Substitution(text, replacementText);
                    TextStyle style = this.host.style;
                    FontResolver fontResolver = this.host.fontResolver;
                    int overflow = this.host.overflow;
                    boolean softWrap = this.host.softWrap;
                    int maxLines = this.host.maxLines;
                    int minLines = this.host.minLines;
                    LayoutCache cache = new LayoutCache(replacementText, style, fontResolver, overflow, softWrap, maxLines, minLines);
                    cache.setDirection(this.host.layoutCache().direction);
                    substitution.cache = cache;
                    this.host.substitution = substitution;
                }

                // Runs on both paths, including unchanged text, so mode 1 always returns true.
                NodeUpdates.reset(this.host);
                NodeInvalidation.invalidate(this.host);
                NodeInvalidation.invalidate(this.host);
                return true;
            }

            default: {
                // With no substitution the flag is dropped and false is returned, because there is
                // no replacement to show or hide.
                boolean showing = (boolean) value;
                Substitution substitution = this.host.substitution;
                boolean changed = true;
                if (substitution == null) {
                    changed = false;
                } else {
                    substitution.showing = showing;
                    NodeUpdates.reset(this.host);
                    NodeInvalidation.invalidate(this.host);
                    NodeInvalidation.invalidate(this.host);
                }

                return changed;
            }
        }
    }
}
