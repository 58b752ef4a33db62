/*
 * Adapts one of two inner iterators to Iterator and Kotlin's mutable-iterator marker, and each
 * constructor picks which one. The trie-node constructor builds a TrieKeyIterator over eight
 * PairIterator segments and supports remove. The map constructor wraps the map's entries iterator
 * and rejects remove. Every method switches on kind, which is set once in the constructor, to
 * route the call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class EntryIterator implements Iterator, KMutableIterator {
   // 0: walks the entries of a trie node, 1: walks read-only entries of a map
   public final int kind;
   public final Iterator delegate;

   @Override
   public final boolean hasNext() {
      switch(this.kind) {
      case 0:
         // Kind 0 reads the trie iterator's hasNext flag instead of calling hasNext.
         return ((TrieKeyIterator)(this.delegate)).hasNext;
      default:
         return this.delegate.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch(this.kind) {
      case 0:
         return (Map.Entry)(((TrieKeyIterator)(this.delegate)).next());
      default:
         return (ReadOnlyEntry)(this.delegate.next());
      }
   }

   @Override
   public final void remove() {
      switch(this.kind) {
      case 0:
         ((TrieKeyIterator)(this.delegate)).remove();
         break;
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   public EntryIterator(MapBuilder trieNode) {
      this.kind = 0;
      // Eight segment iterators are created up front, each bound back to this iterator, and the
      // array is handed to TrieKeyIterator together with the node.
      NodeIterator[] segments = new NodeIterator[8];
      for(int i = 0; i < segments.length; ++i) {
         segments[i] = new PairIterator(this);
      }
      this.delegate = new TrieKeyIterator(trieNode, segments);
   }

   public EntryIterator(EntryMap mapBuilder) {
      this.kind = 1;
      // Kind 1 relies on the entries iterator yielding ReadOnlyEntry objects, because next casts
      // each element to that type.
      this.delegate = mapBuilder.entries.iterator();
   }
}
