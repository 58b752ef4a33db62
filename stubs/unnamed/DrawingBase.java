// Stands in for Compose UI's DrawScope base, which glyph and shape callbacks extend.
package unnamed;

public interface DrawingBase {
}
