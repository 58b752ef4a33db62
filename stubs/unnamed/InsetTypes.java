// Stands in for Compose UI's WindowInsetsRulers companion values, one per kind of window insets.
package unnamed;

public final class InsetTypes {
    public static final InsetsTypeImpl statusBars = new InsetsTypeImpl("StatusBars");
    public static final InsetsTypeImpl navigationBars = new InsetsTypeImpl("NavigationBars");
    public static final InsetsTypeImpl captionBar = new InsetsTypeImpl("CaptionBar");
    public static final InsetsTypeImpl ime = new InsetsTypeImpl("Ime");
    public static final InsetsTypeImpl systemGestures = new InsetsTypeImpl("SystemGestures");
    public static final InsetsTypeImpl mandatorySystemGestures = new InsetsTypeImpl("MandatorySystemGestures");
    public static final InsetsTypeImpl tappableElement = new InsetsTypeImpl("TappableElement");
    public static final InsetsTypeImpl displayCutout = new InsetsTypeImpl("DisplayCutout");
    public static final InsetsTypeImpl waterfall = new InsetsTypeImpl("Waterfall");

    private InsetTypes() {
    }
}
