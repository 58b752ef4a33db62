// Stand-ins for emoji2's EmojiCompat, as AccountStateLoader.kt's grapheme boundary functions (which nothing
// calls) read it. The app configures no EmojiCompat, so isConfigured() is false and those functions use
// BreakIterator alone.
package unnamed

class EmojiCompat private constructor() {
    /** 1 once the emoji metadata is loaded. */
    val loadState = 0
    val helper = EmojiHelper()

    /** The start of the emoji at offset, -1 for none. */
    fun findEmojiStart(text: CharSequence, offset: Int): Int = -1

    /** Starts loading the emoji metadata (EmojiInitializer); only reached once configured, which the app never is. */
    fun load() {}

    companion object {
        @JvmStatic
        fun isConfigured(): Boolean = false

        @JvmStatic
        fun get(): EmojiCompat = throw IllegalStateException("EmojiCompat is not initialized.")
    }
}

class EmojiHelper {
    val processor = EmojiProcessor()
}

/** Offers the emoji of text[start, end) to the callback and returns the callback. */
class EmojiProcessor {
    fun process(text: CharSequence, start: Int, end: Int, maxEmojiCount: Int, replaceAll: Boolean, callback: Any): Any = callback
}

/** The span marking an emoji in spanned text. */
class GlyphSpan

/** Finds the end of the emoji covering offset; end stays -1 when there is none. */
class SearchResult(val offset: Int) {
    var end = -1
}
