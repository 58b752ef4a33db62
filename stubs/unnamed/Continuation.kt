// Stands in for the name this code's Kotlin files give the compiled form's continuation parameter:
// kotlin's Continuation.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
