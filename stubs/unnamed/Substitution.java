// Stands in for Compose's TextSubstitutionValue: a text node's original text, the text shown in its place, whether it shows, and its layout cache.
package unnamed;

public final class Substitution {
    public final String original;
    public String replacement;
    public boolean showing;
    public LayoutCache cache;

    public Substitution(String original, String replacement) {
        this.original = original;
        this.replacement = replacement;
    }
}
