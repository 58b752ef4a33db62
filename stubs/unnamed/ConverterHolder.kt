// Stand-ins for a block bound to the holder of its result. Only AccountStateLoader.kt's bindConverter,
// which nothing calls, uses them.
package unnamed

fun interface SuspendBlock {
    fun run(holder: ConverterHolder): Any?
}

class ConverterHolder {
    @JvmField
    var value: Any? = null

    companion object {
        /** Runs block with completer; its answer is what target keeps. */
        fun bind(target: ConverterHolder, completer: ConverterHolder, block: SuspendBlock): Any? = block.run(completer)
    }
}
