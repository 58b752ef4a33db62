// Stand-in for Compose's ContentDrawScope. Only unreached branches of SwitchLambda (cases 6, 7 and 12)
// use it.
package unnamed;

public interface DrawingScope {
    void drawContent();
}
