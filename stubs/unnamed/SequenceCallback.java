// Stands in for emoji2's EmojiProcessor callback: handleSequence is offered each matched code point
// range of the text and returns whether processing goes on.
package unnamed;

public interface SequenceCallback {
    boolean handleSequence(CharSequence input, int start, int end, CodepointTable table);
}
