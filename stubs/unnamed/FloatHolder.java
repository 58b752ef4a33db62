// Stands in for kotlin's Ref.FloatRef under the field name FlowFactory reads (value).
package unnamed;

public final class FloatHolder {
    public float value;
}
