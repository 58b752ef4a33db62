// Stands in for androidx.collection's ArrayMap index iterator (obfuscated name kept): walks the map's
// keys (kind 0) or values (kind 1) by index; remove drops the current entry.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class dl implements Iterator {
    public final il map;
    public final int kind;
    public int index = -1;
    public boolean canRemove;

    public dl(il map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.index + 1 < this.map.h;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.index++;
        this.canRemove = true;
        return this.kind == 0 ? this.map.e(this.index) : this.map.g(this.index);
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        this.map.f(this.index);
        this.index--;
        this.canRemove = false;
    }
}
