// Stands in for protobuf-lite's UnknownFieldSetLite: the tags and values of the fields a message's
// schema does not know, count of them in use; the cached encoded size (-1 until computed) and whether
// the set may still change.
package unnamed;

public final class UnknownFieldStore {
    public int count;
    public int[] tags = new int[8];
    public Object[] values = new Object[8];
    public int serializedSize = -1;
    public boolean mutable = true;
}
