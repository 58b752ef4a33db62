/*
 * Holds an index, an EntryValue and a timestamp in final fields assigned once by the constructor.
 */
package unnamed;

public final class TimedEntry {
    public final int index;
    public final EntryValue value;
    public final long timestamp;

    public TimedEntry(int index, EntryValue entry, long timestamp) {
        this.index = index;
        this.value = entry;
        this.timestamp = timestamp;
    }
}
