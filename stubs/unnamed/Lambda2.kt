// Stands in for the name the first commit's Kotlin files give a two-argument function: kotlin's Function2.
package unnamed

typealias Lambda2 = Function2<Any?, Any?, Any?>
