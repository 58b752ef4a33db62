// Stands in for the pending-item record of libGDX's model loader: a file name and its data.
package unnamed;

public final class ResultEntry {
    public Object name;
    public Object value;
}
