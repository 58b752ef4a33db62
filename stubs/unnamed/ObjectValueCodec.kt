// Stands in for the Compose modifier AccountStateLoader.kt's createValueCodec (which nothing calls) builds
// around an object; it adds no modifier elements.
package unnamed

class ObjectValueCodec(@JvmField val holder: Any) : ValueCodec {
    override fun collectElements(out: MutableList<ModifierNodeElement>) {
    }
}
