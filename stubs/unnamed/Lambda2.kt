// Stands in for the name this code's Kotlin files give a two-argument function: kotlin's Function2.
package unnamed

typealias Lambda2 = Function2<Any?, Any?, Any?>
