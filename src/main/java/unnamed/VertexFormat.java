/*
 * Describes a vertex layout as an ordered array of attributes. The constructor assigns each
 * attribute its byte offset and totals the vertex size, and getMask ORs the attributes' a values
 * and caches the result. compareTo orders formats by attribute count, then mask, then field by
 * field, while equals and hashCode cover the attributes in order. iterator hands out one lazily
 * built AttributeIterator.
 */
package unnamed;

import java.util.Iterator;

public final class VertexFormat implements Iterable, Comparable {
   public final VertexAttribute[] attributes;
   public AttributeIterator iteratorCache;
   /**
    * -1 marks the mask as not yet computed; getMask stores it on the first call.
    */
   public long cachedMask = -1L;
   public final int vertexSize;

   public VertexFormat(VertexAttribute... attributes) {
      super();
      if (attributes.length == 0) {
         Preconditions.throwIllegalArgumentText("attributes must be >= 1");
         throw null;
      }
      // The array is copied, but its elements are the caller's attribute objects, so the offsets
      // written below land on them.
      this.attributes = new VertexAttribute[attributes.length];

      for (int i = 0; i < attributes.length; ++i) {
         this.attributes[i] = attributes[i];
      }

      int offset = 0;

      for (int i = 0; i < this.attributes.length; ++i) {
         VertexAttribute attribute = this.attributes[i];
         // Each attribute's offset is the running byte total of the attributes before it.
         attribute.e = offset;
         int size = attribute.b;
         int type = attribute.d;
         // Scale the component count by the byte size of the GL data type.
         switch (type) {
            // Types 5120 and 5121 keep the component count, 5122 and 5123 double it, 5124 to 5126
            // and 5132 quadruple it, and any other type counts as 0 bytes. For example, counts 3
            // and 2, both of type 5126, give offsets 0 and 12 and a vertex size of 20.
            case 5120:
            case 5121:
               break;
            case 5122:
            case 5123:
               size *= 2;
               break;
            case 5124:
            case 5125:
            case 5126:
               size *= 4;
               break;
            default:
               switch (type) {
                  case 5132:
                     size *= 4;
                     break;
                  default:
                     size = 0;
               }
         }

         offset += size;
      }

      this.vertexSize = offset;
   }

   public final long getMask() {
      long cached = this.cachedMask;
      if (cached != -1L) {
         return cached;
      } else {
         long mask = 0L;

         for (int i = 0; i < this.attributes.length; ++i) {
            mask |= (long) this.attributes[i].a;
         }

         this.cachedMask = mask;
         return mask;
      }
   }

   @Override
   public int compareTo(Object obj) {
      VertexFormat other = (VertexFormat) obj;
      VertexAttribute[] own = this.attributes;
      VertexAttribute[] others = other.attributes;
      if (own.length != others.length) {
         // More attributes sort later, so a length of 3 against 2 returns 1; masks are compared
         // only for equal lengths, as signed longs.
         return own.length - others.length;
      } else {
         long mask = this.getMask();
         long otherMask = other.getMask();
         if (mask == otherMask) {
            // With equal masks the attributes are walked from last to first, comparing a, g, b, c
            // (true after false) and d; the first difference decides.
            for (int i = own.length - 1; i >= 0; --i) {
               VertexAttribute attribute = own[i];
               VertexAttribute otherAttribute = others[i];
               int value = attribute.a;
               int otherValue = otherAttribute.a;
               if (value != otherValue) {
                  return value - otherValue;
               }

               value = attribute.g;
               otherValue = otherAttribute.g;
               if (value != otherValue) {
                  return value - otherValue;
               }

               value = attribute.b;
               otherValue = otherAttribute.b;
               if (value != otherValue) {
                  return value - otherValue;
               }

               boolean flag = attribute.c;
               if (flag != otherAttribute.c) {
                  return flag ? 1 : -1;
               }

               value = attribute.d;
               otherValue = otherAttribute.d;
               if (value != otherValue) {
                  return value - otherValue;
               }
            }

            return 0;
         } else {
            return mask < otherMask ? -1 : 1;
         }
      }
   }

   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof VertexFormat)) {
         return false;
      } else {
         VertexFormat other = (VertexFormat) obj;
         VertexAttribute[] own = this.attributes;
         VertexAttribute[] others = other.attributes;
         if (own.length != others.length) {
            return false;
         }
         for (int i = 0; i < own.length; ++i) {
            // Each position calls a on this attribute with the other format's attribute at the
            // same index, and the first false result ends in false.
            if (!own[i].a(others[i])) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is seeded with the attribute count times 61. Each attribute hash is then mixed in
      // by multiplying by 61 in a long, and the high half is XORed into the low half before
      // truncation.
      long hash = (long) (this.attributes.length * 61);

      for (int i = 0; i < this.attributes.length; ++i) {
         hash = hash * 61L + (long) this.attributes[i].hashCode();
      }

      return (int) (hash ^ hash >> 32);
   }

   @Override
   public Iterator iterator() {
      // One AttributeIterator is built on first use and shared by later calls, each of which asks
      // it for an iterator.
      if (this.iteratorCache == null) {
         this.iteratorCache = new AttributeIterator(1, this.attributes);
      }

      return this.iteratorCache.iterator();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[");

      // Each attribute prints as (f, a, b, e) on its own line, where e is the offset set by the
      // constructor.
      for (int i = 0; i < this.attributes.length; ++i) {
         builder.append("(");
         builder.append(this.attributes[i].f);
         builder.append(", ");
         builder.append(this.attributes[i].a);
         builder.append(", ");
         builder.append(this.attributes[i].b);
         builder.append(", ");
         builder.append(this.attributes[i].e);
         builder.append(")\n");
      }

      builder.append("]");
      return builder.toString();
   }
}
