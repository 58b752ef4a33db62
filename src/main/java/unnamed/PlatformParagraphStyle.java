/*
 * Immutable value pairing an include-font-padding flag with an emoji-support match mode. Equality
 * and the hash use both fields, and toString renders the mode through EmojiMatchMode. DEFAULT
 * holds mode 0 and false, the same values as the no-argument constructor.
 */
package unnamed;

public final class PlatformParagraphStyle {
   public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
   public final boolean includeFontPadding;
   public final int emojiSupportMatch;

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PlatformParagraphStyle)) {
         return false;
      } else {
         PlatformParagraphStyle that = (PlatformParagraphStyle)other;
         if(this.includeFontPadding != that.includeFontPadding) {
            return false;
         } else {
            return this.emojiSupportMatch == that.emojiSupportMatch;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.includeFontPadding);
      // Example: false with mode 0 gives 1237 * 31 + 0 = 38347.
      return result * 31 + Integer.hashCode(this.emojiSupportMatch);
   }

   @Override
   public final String toString() {
      return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchMode.describe(this.emojiSupportMatch) + ")";
   }

   /**
    * Arguments come mode first and flag second, the reverse of the field order.
    */
   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }

   public PlatformParagraphStyle() {
      this.includeFontPadding = false;
      this.emojiSupportMatch = 0;
   }
}
