// Stand-ins for Compose text's style resolution: a span style and a paragraph style with the defaults
// that replace their unspecified values. Only AccountStateLoader.kt's mergeResolvedStyle, which nothing
// calls, uses them.
package unnamed

class ResolvedTextStyle(@JvmField val textStyle: SpanStyle, @JvmField val paragraph: ParagraphStyle, @JvmField val platform: Any?) {
    companion object {
        @JvmField
        val DEFAULT = ResolvedTextStyle(SpanStyle(), ParagraphStyle(), null)
    }
}

/** Colours are packed ARGB in the high 32 bits (16 = unspecified); sizes are TextUnitMath values (0 = unspecified). */
class SpanStyle(
    @JvmField val color: Long = ColorDefaults.unspecified,
    @JvmField val fontSize: Long = TextUnitMath.UNSPECIFIED,
    @JvmField val fontFamily: Any? = null,
    @JvmField val fontWeight: FontWeightValue? = null,
    @JvmField val fontStyle: FontStyleHolder? = null,
    @JvmField val textDecoration: Any? = null,
    @JvmField val featureSettings: String? = null,
    @JvmField val letterSpacing: Long = TextUnitMath.UNSPECIFIED,
    @JvmField val shift: FloatValue? = null,
    @JvmField val shadow: Any? = null,
    @JvmField val styleDefaults: Any? = null,
    @JvmField val background: Long = ColorDefaults.unspecified,
    @JvmField val textIndent: Any? = null,
    @JvmField val decoration: Any? = null,
    @JvmField val platformStyle: Any? = null,
    @JvmField val locale: Any? = null,
)

class ParagraphStyle(
    @JvmField val alignment: Int = 0,
    @JvmField val direction: Int = 0,
    @JvmField val lineHeight: Long = TextUnitMath.UNSPECIFIED,
    @JvmField val indent: Any? = null,
    @JvmField val platformStyle: Any? = null,
    @JvmField val lineHeightStyle: Any? = null,
    @JvmField val lineHeightMode: Int = 0,
    @JvmField val hyphens: Int = 0,
    @JvmField val motion: Any? = null,
)

class FontStyleHolder(@JvmField val value: Int)

/** A baseline shift, as a fraction of the font size. */
class FloatValue(@JvmField val value: Float)

object ColorDefaults {
    const val unspecified = 16L
}

object FontFamilyDefaults {
    const val normal = "default"
}

object TextDecorationDefaults {
    const val none = 0
}

object ShadowDefaults {
    const val none = 0L
}

/** The text colour or brush a span falls back to. */
object TextStyleDefaults {
    val instance = this

    fun current(): Any = TextStyleUtils.DefaultForegroundStyle
}

object TextIndentDefaults {
    const val none = 0L
}

object DecorationDefaults {
    const val none = 0
}

object LocaleDefaults {
    val fallback: Any = java.util.Locale.getDefault()
}

object ParagraphDefaults {
    val defaultLineHeight = TextUnitMath.UNSPECIFIED
}

object ParagraphIndentDefaults {
    const val none = 0L
}

object LineHeightDefaults {
    const val standard = 1
}

object TextMotionDefaults {
    const val standard = 1
}
