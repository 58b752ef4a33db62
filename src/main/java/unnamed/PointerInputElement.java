/*
 * A modifier element that creates pointer input nodes and updates them from two keys and an event
 * handler. equals and hashCode cover both keys and the handler. update copies the new values into
 * an existing node and resets its pointer input when either key changes or the handler's class
 * differs.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputElement extends Element
{
    public final Object key;
    public final Object extraKey;
    public final PointerInputEventHandler handler;

    public PointerInputElement(final Object key, Object extraKey, final PointerInputEventHandler handler, final int mask) {
        // Bit 0x2 of mask sets extraKey to null, whatever value was passed in.
        if ((mask & 0x2) != 0x0) {
            extraKey = null;
        }
        this.key = key;
        this.extraKey = extraKey;
        this.handler = handler;
    }

    @Override
    public final Node2 create() {
        return new PointerInputNode(this.key, this.extraKey, this.handler);
    }

    @Override
    public final void update(final Node2 node) {
        final PointerInputNode inputNode = (PointerInputNode)node;
        // The node's old key must be compared before it is overwritten on the next line, or a
        // change could not be detected.
        final boolean sameKey = ObjectUtils.areEqual(inputNode.key, this.key);
        inputNode.key = this.key;
        final boolean keysChanged = !ObjectUtils.areEqual(inputNode.extraKey, this.extraKey) ? true : !sameKey;
        inputNode.extraKey = this.extraKey;
        final boolean sameHandlerClass = inputNode.handler.getClass() == this.handler.getClass();
        // A different handler class always resets; with the same class, a reset happens only if a
        // key changed. A new handler of the same class with the same keys keeps the running input
        // and only swaps the reference.
        if (sameHandlerClass ? keysChanged : true) {
            inputNode.resetPointerInput();
        }
        inputNode.handler = this.handler;
    }

    @Override
    public final int hashCode() {
        final Object key = this.key;
        int n = 0;
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        }
        else {
            hashCode = 0;
        }
        final Object extraKey = this.extraKey;
        if (extraKey != null) {
            n = extraKey.hashCode();
        }
        // Null keys hash as 0. Since 961 is 31 squared, the result equals ((key·31 +
        // extraKey)·31)·31 + the handler's hash.
        return (hashCode * 31 + n) * 961 + this.handler.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PointerInputElement) {
            final PointerInputElement pointerInputElement = (PointerInputElement)o;
            // The handler is compared by reference, and identical handlers hash alike, so equal
            // elements still share a hash.
            return ObjectUtils.areEqual(this.key, pointerInputElement.key) && ObjectUtils.areEqual(this.extraKey, pointerInputElement.extraKey) && this.handler == pointerInputElement.handler;
        }
        return false;
    }

}
