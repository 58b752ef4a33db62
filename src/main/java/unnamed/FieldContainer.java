/*
 * Holds a FieldMap of fields and writes single values in protocol-buffer wire format. writeField
 * emits a tag and then the value encoding chosen by FieldType. makeImmutable freezes nested
 * messages and the map's extra-entry maps. After that, frozen stays true and later calls do
 * nothing. clone, equals and hashCode all work on the same FieldMap, and clone returns a new
 * container only when the map has no entries.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldContainer {
   public static final int ZERO;
   public boolean frozen;
   public final FieldMap fields;

   static {
      ZERO = 0;
      // Runs the freezing constructor once at class load; the instance is not stored.
      new FieldContainer(0);
   }

   public FieldContainer(int i) {
      this.fields = FieldMap.create();
      this.makeImmutable();
      // The second call returns at once if the first one set frozen.
      this.makeImmutable();
   }

   public FieldContainer() {
      this.fields = FieldMap.create();
   }

   public static void writeField(CodedOutputStream codedOutputStream, FieldType fieldType, int fieldNumber, Object value) {
      if (fieldType == FieldType.GROUP) {
         MessageLite group = (MessageLite)value;
         // Groups are delimited rather than length-prefixed: wire type 3 opens the group and wire
         // type 4 closes it, under the same field number.
         codedOutputStream.writeTag(fieldNumber, 3);
         group.writeTo(codedOutputStream);
         codedOutputStream.writeTag(fieldNumber, 4);
      } else {
         codedOutputStream.writeTag(fieldNumber, fieldType.wireType);
         switch (fieldType.ordinal()) {
            case 0:
               double doubleValue = (Double)value;
               // The double's raw IEEE bits are written as a fixed 8-byte value, so NaN payloads
               // survive.
               codedOutputStream.writeFixed64(Double.doubleToRawLongBits(doubleValue));
               break;
            case 1:
               float floatValue = (Float)value;
               codedOutputStream.writeFixed32(Float.floatToRawIntBits(floatValue));
               break;
            case 2:
               long longValue = (Long)value;
               codedOutputStream.writeVarint64(longValue);
               break;
            case 3:
               longValue = (Long)value;
               codedOutputStream.writeVarint64(longValue);
               break;
            case 4:
               int intValue = (Integer)value;
               codedOutputStream.writeInt32(intValue);
               break;
            case 5:
               longValue = (Long)value;
               codedOutputStream.writeFixed64(longValue);
               break;
            case 6:
               intValue = (Integer)value;
               codedOutputStream.writeFixed32(intValue);
               break;
            case 7:
               boolean booleanValue = (Boolean)value;
               // A boolean takes a single byte: 1 for true, 0 for false.
               codedOutputStream.writeByte((byte)(booleanValue ? 1 : 0));
               break;
            case 8:
               // This field type accepts either pre-encoded ImmutableBytes or a String; any other
               // value fails the String cast.
               if (value instanceof ImmutableBytes) {
                  ImmutableBytes bytesValue = (ImmutableBytes)value;
                  codedOutputStream.writeBytes(bytesValue);
               } else {
                  String stringValue = (String)value;
                  codedOutputStream.writeString(stringValue);
               }
               break;
            case 9:
               MessageLite groupMessage = (MessageLite)value;
               groupMessage.writeTo(codedOutputStream);
               break;
            case 10:
               MessageLite message = (MessageLite)value;
               // An embedded message is prefixed with its serialized size as a varint before its
               // body, unlike the delimited group above.
               codedOutputStream.writeVarint32(((MessageBase)message).getSerializedSize(null));
               message.writeTo(codedOutputStream);
               break;
            case 11:
               if (value instanceof ImmutableBytes) {
                  ImmutableBytes bytesValue = (ImmutableBytes)value;
                  codedOutputStream.writeBytes(bytesValue);
               } else {
                  byte[] bytes = (byte[])value;
                  int length = bytes.length;
                  // A raw byte array gets the same varint length prefix before its contents; an
                  // empty array writes just a zero length.
                  codedOutputStream.writeVarint32(length);
                  codedOutputStream.writeRaw(bytes, 0, length);
               }
               break;
            case 12:
               intValue = (Integer)value;
               codedOutputStream.writeVarint32(intValue);
               break;
            case 13:
               intValue = (Integer)value;
               codedOutputStream.writeInt32(intValue);
               break;
            case 14:
               intValue = (Integer)value;
               codedOutputStream.writeFixed32(intValue);
               break;
            case 15:
               longValue = (Long)value;
               codedOutputStream.writeFixed64(longValue);
               break;
            case 16:
               // zigzag encoding
               intValue = (Integer)value;
               // Zigzag maps signed to unsigned so small magnitudes stay short: -1 becomes
               // (-1>>31)^(-1<<1) = -1^-2 = 1, and 1 becomes 0^2 = 2.
               codedOutputStream.writeVarint32(intValue >> 31 ^ intValue << 1);
               break;
            case 17:
               // zigzag encoding
               longValue = (Long)value;
               // The 64-bit form shifts by 63 instead of 31; for example -2 becomes -1^-4 = 3.
               codedOutputStream.writeVarint64(longValue >> 63 ^ longValue << 1);
         }
      }
   }

   public final void makeImmutable() {
      if (!this.frozen) {
         FieldMap map = this.fields;
         int size = map.arrayEntries.size();

         // Only array-held entries are scanned for nested messages. Each MessageBase is frozen
         // through its registry schema and then flagged.
         for (int index = 0; index < size; ++index) {
            Map.Entry entry = map.arrayEntryAt(index);
            if (entry.getValue() instanceof MessageBase) {
               MessageBase message = (MessageBase)entry.getValue();
               message.getClass();
               SchemaRegistry registry = SchemaRegistry.INSTANCE;
               registry.getClass();
               registry.schemaFor(message.getClass()).makeImmutable(message);
               message.markImmutable();
            }
         }

         // If the map is not yet immutable and holds any entry, ErrorUtil.fail is called and the
         // method returns with frozen still false.
         if (!map.immutable) {
            if (map.arrayEntries.size() > 0) {
               map.arrayEntryAt(0).getKey().getClass();
               ErrorUtil.fail();
               return;
            }

            Iterator iterator = map.extraEntrySet().iterator();
            if (iterator.hasNext()) {
               ((Map.Entry)iterator.next()).getKey().getClass();
               ErrorUtil.fail();
               return;
            }
         }

         if (!map.immutable) {
            // Empty maps are swapped for the shared EMPTY_MAP and non-empty ones for unmodifiable
            // views, so later puts through these fields throw.
            map.extraEntries = map.extraEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.extraEntries);
            map.extraEntriesView = map.extraEntriesView.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.extraEntriesView);
            map.immutable = true;
         }

         // Set last, so an early return above leaves the container open to another attempt.
         this.frozen = true;
      }
   }

   public final Object clone() {
      FieldContainer copy = new FieldContainer();
      FieldMap map = this.fields;
      // Array entries are checked before extra entries. A null key ends in a NullPointerException
      // from throw null; any other entry leads to ErrorUtil.fail and a null result.
      if (map.arrayEntries.size() > 0) {
         Map.Entry entry = map.arrayEntryAt(0);
         if (entry.getKey() == null) {
            entry.getValue();
            throw null;
         }
         ErrorUtil.fail();
         return null;
      } else {
         Iterator iterator = map.extraEntrySet().iterator();
         if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (entry.getKey() == null) {
               entry.getValue();
               throw null;
            }
            ErrorUtil.fail();
            return null;
         } else {
            // With no entries at all, the fresh container is returned, unfrozen whatever this
            // one's state.
            return copy;
         }
      }
   }

   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof FieldContainer)) {
         return false;
      } else {
         FieldContainer other = (FieldContainer)object;
         // Equality, like hashCode, depends only on the field map and not on frozen.
         return this.fields.equals(other.fields);
      }
   }

   public final int hashCode() {
      return this.fields.hashCode();
   }
}
