/*
 * JSON primitive holding a value's string form and a sensitive flag that decides whether toString
 * escapes it.
 */
package unnamed;

public final class TextValue extends JsonBoolean {
   public final boolean sensitive;
   public final String text;

   public TextValue(Object value, boolean sensitive) {
      super();
      // Calling getClass rejects a null value with a NullPointerException before anything is
      // stored; the text is fixed at construction from toString.
      value.getClass();
      this.sensitive = sensitive;
      this.text = value.toString();
   }

   @Override
   public String getText() {
      return this.text;
   }

   @Override
   public boolean isSensitive() {
      return this.sensitive;
   }

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         // Only exact TextValue instances can be equal, and only when the flag matches and
         // ObjectUtils.e holds for the two texts.
         if (obj != null && TextValue.class == obj.getClass()) {
            TextValue other = (TextValue) obj;
            if (this.sensitive != other.sensitive || !ObjectUtils.e(this.text, other.text)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.text.hashCode() + Boolean.hashCode(this.sensitive) * 31;
   }

   @Override
   public String toString() {
      String result;
      // Sensitive text is written through JsonEscaper into a fresh builder; otherwise the raw text
      // is returned unchanged.
      if (this.sensitive) {
         StringBuilder builder = new StringBuilder();
         String text = this.text;
         JsonEscaper.escapeJsonString(text, builder);
         result = builder.toString();
      } else {
         result = this.text;
      }

      return result;
   }
}
