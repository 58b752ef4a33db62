/*
 * A flow that also exposes a current value, with a nested read-only state that holds a fixed
 * boolean.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ValueProvider extends Flow
{
    Object getValue();

    public final class Constant implements ReadableState {
        public final boolean value;

        @Override // unnamed.ReadableState
        public final Object getValue() {
            // Boolean.valueOf returns one of the two cached Boolean instances, so reads don't
            // allocate.
            return Boolean.valueOf(this.value);
        }

        public Constant(boolean z) {
            this.value = z;
        }
    }
}
